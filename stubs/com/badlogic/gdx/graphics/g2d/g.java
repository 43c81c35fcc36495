// Stand-in for libGDX NinePatch (headless engine stand-in).
package com.badlogic.gdx.graphics.g2d;

import b.a.a.e.b_2;

public class g {

    private q region;
    private float leftWidth;
    private float rightWidth;
    private float middleWidth;
    private float topHeight;
    private float bottomHeight;
    private float middleHeight;
    private final b_2 color = new b_2(1f, 1f, 1f, 1f);

    public g(b.a.a.e.p texture, int left, int right, int top, int bottom) {
        this(new q(texture), left, right, top, bottom);
    }

    public g(q region, int left, int right, int top, int bottom) {
        if (region == null) throw new IllegalArgumentException("region cannot be null.");
        this.region = region;
        this.leftWidth = left;
        this.rightWidth = right;
        this.topHeight = top;
        this.bottomHeight = bottom;
        this.middleWidth = region.b() - left - right;
        this.middleHeight = region.a() - top - bottom;
    }

    public float b() {
        return leftWidth;
    }

    public float g() {
        return rightWidth;
    }

    public float j() {
        return leftWidth + middleWidth + rightWidth;
    }

    public float getMinWidth() {
        return j();
    }

    public float i() {
        return topHeight + middleHeight + bottomHeight;
    }

    public float getMinHeight() {
        return i();
    }
}

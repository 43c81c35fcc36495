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
    private float padLeft = -1;
    private float padRight = -1;
    private float padTop = -1;
    private float padBottom = -1;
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

    public void draw(Batch batch, float x, float y, float width, float height) {
        batch.draw(region, x, y, width, height);
    }

    public void setColor(b_2 color) {
        this.color.set(color);
    }

    public b_2 getColor() {
        return color;
    }

    public float b() {
        return leftWidth;
    }

    public float getLeftWidth() {
        return b();
    }

    public float g() {
        return rightWidth;
    }

    public float getRightWidth() {
        return g();
    }

    public float getTopHeight() {
        return topHeight;
    }

    public float getBottomHeight() {
        return bottomHeight;
    }

    public float getMiddleWidth() {
        return middleWidth;
    }

    public float getMiddleHeight() {
        return middleHeight;
    }

    public float j() {
        return leftWidth + middleWidth + rightWidth;
    }

    public float getTotalWidth() {
        return j();
    }

    public float getMinWidth() {
        return j();
    }

    public float i() {
        return topHeight + middleHeight + bottomHeight;
    }

    public float getTotalHeight() {
        return i();
    }

    public float getMinHeight() {
        return i();
    }

    public void setPadding(float left, float right, float top, float bottom) {
        this.padLeft = left;
        this.padRight = right;
        this.padTop = top;
        this.padBottom = bottom;
    }

    public float getPadLeft() {
        return padLeft == -1 ? leftWidth : padLeft;
    }

    public float getPadRight() {
        return padRight == -1 ? rightWidth : padRight;
    }

    public float getPadTop() {
        return padTop == -1 ? topHeight : padTop;
    }

    public float getPadBottom() {
        return padBottom == -1 ? bottomHeight : padBottom;
    }
}

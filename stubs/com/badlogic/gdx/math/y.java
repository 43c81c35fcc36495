// Stand-in for libGDX Rectangle (headless engine stand-in).
package com.badlogic.gdx.math;

public class y {

    public float c;
    public float d;
    public float e;
    public float f;

    public y() {
    }

    public y(float x, float y, float width, float height) {
        set(x, y, width, height);
    }

    public y(y rect) {
        set(rect.c, rect.d, rect.e, rect.f);
    }

    public y set(float x, float y, float width, float height) {
        this.c = x;
        this.d = y;
        this.e = width;
        this.f = height;
        return this;
    }

    @Override
    public String toString() {
        return "[" + c + "," + d + "," + e + "," + f + "]";
    }
}

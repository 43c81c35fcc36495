// Stand-in for libGDX Vector2 (headless engine stand-in).
package com.badlogic.gdx.math;

public class Vector2 {

    public float d;
    public float e;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.d = x;
        this.e = y;
    }

    public Vector2(Vector2 vector) {
        set(vector);
    }

    public Vector2 set(float x, float y) {
        this.d = x;
        this.e = y;
        return this;
    }

    public Vector2 set(Vector2 vector) {
        return set(vector.d, vector.e);
    }

    @Override
    public String toString() {
        return "(" + d + "," + e + ")";
    }
}

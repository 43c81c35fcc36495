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

    public Vector2 add(float x, float y) {
        return set(d + x, e + y);
    }

    public Vector2 add(Vector2 vector) {
        return add(vector.d, vector.e);
    }

    public Vector2 sub(float x, float y) {
        return set(d - x, e - y);
    }

    public Vector2 sub(Vector2 vector) {
        return sub(vector.d, vector.e);
    }

    public Vector2 scl(float scalar) {
        return set(d * scalar, e * scalar);
    }

    public float len() {
        return (float) Math.sqrt(d * d + e * e);
    }

    public float dst(float x, float y) {
        float dx = x - d;
        float dy = y - e;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public float dst(Vector2 vector) {
        return dst(vector.d, vector.e);
    }

    public Vector2 cpy() {
        return new Vector2(this);
    }

    @Override
    public String toString() {
        return "(" + d + "," + e + ")";
    }
}

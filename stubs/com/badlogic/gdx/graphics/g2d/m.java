// Stand-in for libGDX Sprite (headless engine stand-in).
package com.badlogic.gdx.graphics.g2d;

import b.a.a.e.b_2;

public class m extends q {

    private final b_2 color = new b_2(1f, 1f, 1f, 1f);
    private float x;
    private float y;
    private float width;
    private float height;
    private float originX;
    private float originY;
    private float rotation;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public m() {
    }

    public m(q region) {
        a(region);
        c(1f, 1f, 1f, 1f);
        d(region.b(), region.a());
        a(width / 2f, height / 2f);
    }

    public void b(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void d(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void d(float x) {
        this.x = x;
    }

    public void e(float y) {
        this.y = y;
    }

    public void a(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void b(float degrees) {
        this.rotation = degrees;
    }

    public void c(float scaleXY) {
        this.scaleX = scaleXY;
        this.scaleY = scaleXY;
    }

    public void c(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void a(b_2 tint) {
        color.set(tint);
    }

    public void c(float r, float g, float b, float a) {
        color.b(r, g, b, a);
    }

    public void a(float alpha) {
        color.M = alpha;
    }

    public b_2 j() {
        return color;
    }

    public float r() {
        return width;
    }

    public float getWidth() {
        return r();
    }

    public float k() {
        return height;
    }

    public float getHeight() {
        return k();
    }

    public float n() {
        return rotation;
    }

    public float o() {
        return scaleX;
    }

    public float p() {
        return scaleY;
    }

    public void a(Batch batch) {
        batch.a(this, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }
}

// Stand-in for libGDX TextureRegion (headless engine stand-in).
package com.badlogic.gdx.graphics.g2d;

public class q {

    b.a.a.e.p texture;
    int regionX;
    int regionY;
    int regionWidth;
    int regionHeight;

    public q() {
    }

    public q(b.a.a.e.p texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public q(b.a.a.e.p texture, int x, int y, int width, int height) {
        this.texture = texture;
        setRegion(x, y, width, height);
    }

    public q(q region) {
        setRegion(region);
    }

    public void a(q region) {
        this.texture = region.texture;
        setRegion(region.regionX, region.regionY, region.regionWidth, region.regionHeight);
    }

    public void setRegion(q region) {
        a(region);
    }

    public void setRegion(int x, int y, int width, int height) {
        this.regionX = x;
        this.regionY = y;
        this.regionWidth = Math.abs(width);
        this.regionHeight = Math.abs(height);
    }

    public int a() {
        return regionHeight;
    }

    public int b() {
        return regionWidth;
    }

    public b.a.a.e.p e() {
        return texture;
    }
}

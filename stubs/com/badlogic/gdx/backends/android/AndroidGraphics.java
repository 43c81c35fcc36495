// Stand-in for libGDX AndroidGraphics (headless engine stand-in).
package com.badlogic.gdx.backends.android;

import b.a.a.Graphics;

public class AndroidGraphics implements Graphics {
    int width;
    int height;
    float density;
    float deltaTime;

    AndroidGraphics(int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public float a() {
        return density;
    }

    @Override
    public float d() {
        return deltaTime;
    }
}

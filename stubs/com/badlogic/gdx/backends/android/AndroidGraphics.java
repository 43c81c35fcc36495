// Stand-in for libGDX AndroidGraphics: the screen's size and density, and each frame's delta; draws nothing.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;

public class AndroidGraphics extends MockGraphics {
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
    public int getBackBufferWidth() {
        return width;
    }

    @Override
    public int getBackBufferHeight() {
        return height;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }
}

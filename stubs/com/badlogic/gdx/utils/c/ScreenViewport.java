// Stand-in for libGDX ScreenViewport (headless engine stand-in).
package com.badlogic.gdx.utils.c;

import b.a.a.e.Camera;
import b.a.a.e.OrthographicCamera;
import b.a.a.g_2;

public class ScreenViewport extends Viewport {
    private float unitsPerPixel = 1;

    public ScreenViewport() {
        this(new OrthographicCamera());
    }

    public ScreenViewport(Camera camera) {
        setCamera(camera);
        if (g_2.b != null) {
            int width = g_2.b.getWidth();
            int height = g_2.b.getHeight();
            setScreenBounds(0, 0, width, height);
            setWorldSize(width * unitsPerPixel, height * unitsPerPixel);
        }
    }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        setScreenBounds(0, 0, screenWidth, screenHeight);
        setWorldSize(screenWidth * unitsPerPixel, screenHeight * unitsPerPixel);
        apply(centerCamera);
    }

    public void setUnitsPerPixel(float unitsPerPixel) {
        this.unitsPerPixel = unitsPerPixel;
        setWorldSize(getScreenWidth() * unitsPerPixel, getScreenHeight() * unitsPerPixel);
    }
}

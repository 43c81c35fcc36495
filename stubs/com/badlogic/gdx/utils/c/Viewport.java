// Stand-in for libGDX Viewport (headless engine stand-in).
package com.badlogic.gdx.utils.c;

import b.a.a.e.Camera;
import b.a.a.g_2;
import com.badlogic.gdx.math.B;
import com.badlogic.gdx.math.Vector2;

public abstract class Viewport {
    private Camera camera;
    private float worldWidth;
    private float worldHeight;
    private int screenX;
    private int screenY;
    private int screenWidth;
    private int screenHeight;
    private final B tmp = new B();

    public void a() {
        apply(false);
    }

    public void apply(boolean centerCamera) {
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        if (centerCamera) camera.position.set(worldWidth / 2, worldHeight / 2, 0);
        camera.update();
    }

    public void a(int screenWidth, int screenHeight) {
        update(screenWidth, screenHeight, false);
    }

    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        apply(centerCamera);
    }

    public Vector2 unproject(Vector2 screenCoords) {
        tmp.set(screenCoords.d, screenCoords.e, 1);
        camera.unproject(tmp, screenX, screenY, screenWidth, screenHeight);
        screenCoords.set(tmp.f, tmp.g);
        return screenCoords;
    }

    public Vector2 project(Vector2 worldCoords) {
        tmp.set(worldCoords.d, worldCoords.e, 1);
        camera.project(tmp, screenX, screenY, screenWidth, screenHeight);
        worldCoords.set(tmp.f, g_2.b.getHeight() - tmp.g);
        return worldCoords;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    public float getWorldHeight() {
        return worldHeight;
    }

    public void setWorldSize(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenBounds(int screenX, int screenY, int screenWidth, int screenHeight) {
        this.screenX = screenX;
        this.screenY = screenY;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }
}

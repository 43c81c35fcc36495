// Stand-in for libGDX Camera (headless engine stand-in).
package b.a.a.e;

import b.a.a.g_2;

import com.badlogic.gdx.math.B;
import com.badlogic.gdx.math.Matrix4;

public abstract class Camera {

    public final B position = new B();
    public final Matrix4 projection = new Matrix4();
    public final Matrix4 view = new Matrix4();
    public final Matrix4 combined = new Matrix4();
    public final Matrix4 invProjectionView = new Matrix4();
    public float near = 1f;
    public float far = 100f;
    public float viewportWidth = 0f;
    public float viewportHeight = 0f;

    public abstract void update();

    public void a() {
        update();
    }

    public B a(B worldCoords) {
        return project(worldCoords);
    }

    public B project(B worldCoords) {
        return project(worldCoords, 0, 0, g_2.b.getWidth(), g_2.b.getHeight());
    }

    public B project(B worldCoords, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
        worldCoords.prj(combined);
        worldCoords.f = viewportWidth * (worldCoords.f + 1) / 2 + viewportX;
        worldCoords.g = viewportHeight * (worldCoords.g + 1) / 2 + viewportY;
        worldCoords.h = (worldCoords.h + 1) / 2;
        return worldCoords;
    }

    public B unproject(B screenCoords, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
        float x = screenCoords.f - viewportX;
        float y = g_2.b.getHeight() - screenCoords.g - viewportY;
        screenCoords.f = (2 * x) / viewportWidth - 1;
        screenCoords.g = (2 * y) / viewportHeight - 1;
        screenCoords.h = 2 * screenCoords.h - 1;
        screenCoords.prj(invProjectionView);
        return screenCoords;
    }
}

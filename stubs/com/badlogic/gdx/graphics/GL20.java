// Stand-in for libGDX GL20 (headless engine stand-in).
package com.badlogic.gdx.graphics;

public interface GL20 {

    int GL_TRIANGLE_FAN = 6;
    int GL_SRC_ALPHA = 770;
    int GL_ONE_MINUS_SRC_ALPHA = 771;
    int GL_BLEND = 3042;

    void glClearColor(float red, float green, float blue, float alpha);

    void glClear(int mask);

    void glDepthMask(boolean flag);

    void glEnable(int cap);

    void glBlendFunc(int sfactor, int dfactor);
}

// Stand-in for libGDX Batch (headless engine stand-in).
package com.badlogic.gdx.graphics.g2d;

import b.a.a.e.b_2;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;

public interface Batch extends Disposable {

    void begin();

    void end();

    boolean isDrawing();

    void a(float r, float g, float b, float a);

    void setColor(float r, float g, float b, float a);

    void a(b_2 tint);

    b_2 k();

    void a(q region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation);

    void draw(q region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation);

    void a(q region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation, boolean clockwise);

    void draw(q region, float x, float y, float width, float height);

    void flush();

    ShaderProgram i();

    void setShader(ShaderProgram shader);

    void setProjectionMatrix(Matrix4 projection);
}

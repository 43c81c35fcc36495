// Stand-in for libGDX SpriteBatch (headless engine stand-in: draws nothing).
package com.badlogic.gdx.graphics.g2d;

import b.a.a.e.b_2;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch implements Batch {

    private final b_2 color = new b_2(1f, 1f, 1f, 1f);
    private final Matrix4 projectionMatrix = new Matrix4();
    private ShaderProgram shader;
    private boolean drawing;

    public SpriteBatch() {
    }

    @Override
    public void begin() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    @Override
    public void end() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    @Override
    public boolean isDrawing() {
        return drawing;
    }

    @Override
    public void a(float r, float g, float b, float a) {
        color.b(r, g, b, a);
    }

    @Override
    public void setColor(float r, float g, float b, float a) {
        a(r, g, b, a);
    }

    @Override
    public void a(b_2 tint) {
        color.set(tint);
    }

    @Override
    public b_2 k() {
        return color;
    }

    @Override
    public void a(q region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        checkDrawing();
    }

    @Override
    public void draw(q region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        a(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }

    @Override
    public void a(q region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation, boolean clockwise) {
        checkDrawing();
    }

    @Override
    public void draw(q region, float x, float y, float width, float height) {
        checkDrawing();
    }

    @Override
    public void flush() {
    }

    @Override
    public ShaderProgram i() {
        return shader;
    }

    @Override
    public void setShader(ShaderProgram shader) {
        flush();
        this.shader = shader;
    }

    @Override
    public void setProjectionMatrix(Matrix4 projection) {
        flush();
        projectionMatrix.b(projection);
    }

    private void checkDrawing() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }

    @Override
    public void dispose() {
    }
}

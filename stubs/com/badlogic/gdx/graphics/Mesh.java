// Stand-in for libGDX Mesh (headless engine stand-in).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Disposable;

public class Mesh implements Disposable {

    private final float[] vertices;

    public Mesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttribute... attributes) {
        int components = 0;
        for (VertexAttribute attribute : attributes) {
            components += attribute.numComponents;
        }
        this.vertices = new float[maxVertices * components];
    }

    public Mesh setVertices(float[] vertices) {
        return setVertices(vertices, 0, vertices.length);
    }

    public Mesh setVertices(float[] vertices, int offset, int count) {
        System.arraycopy(vertices, offset, this.vertices, 0, count);
        return this;
    }

    public void render(ShaderProgram shader, int primitiveType, int offset, int count) {
    }

    @Override
    public void dispose() {
    }
}

// Stand-in for libGDX VertexAttribute (headless engine stand-in).
package com.badlogic.gdx.graphics;

public final class VertexAttribute {

    public final int numComponents;

    public VertexAttribute(int usage, int numComponents, String alias) {
        this.numComponents = numComponents;
    }
}

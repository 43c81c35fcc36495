// Stand-in for libGDX ShaderProgram (headless engine stand-in).
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

public class ShaderProgram implements Disposable {

    public static boolean a = true;

    public ShaderProgram(String vertexShader, String fragmentShader) {
        if (vertexShader == null) throw new IllegalArgumentException("vertex shader must not be null");
        if (fragmentShader == null) throw new IllegalArgumentException("fragment shader must not be null");
    }

    public boolean p() {
        return true;
    }

    public String n() {
        return "";
    }

    public void e() {
    }

    public void setUniformf(String name, float value) {
    }

    public void setUniformf(String name, float value1, float value2) {
    }

    public void setUniformf(String name, float value1, float value2, float value3) {
    }

    public void a(String name, Vector2 values) {
        setUniformf(name, values.d, values.e);
    }

    public void setUniformMatrix(String name, Matrix4 matrix) {
    }

    @Override
    public void dispose() {
    }
}

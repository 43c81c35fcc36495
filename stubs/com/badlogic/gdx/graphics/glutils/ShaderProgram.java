// Stand-in for libGDX ShaderProgram (headless engine stand-in).
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ShaderProgram implements Disposable {

    public static boolean a = true;

    private final String vertexShaderSource;
    private final String fragmentShaderSource;
    private final Map<String, float[]> uniforms = new HashMap<String, float[]>();
    private boolean disposed;

    public ShaderProgram(String vertexShader, String fragmentShader) {
        if (vertexShader == null) throw new IllegalArgumentException("vertex shader must not be null");
        if (fragmentShader == null) throw new IllegalArgumentException("fragment shader must not be null");
        this.vertexShaderSource = vertexShader;
        this.fragmentShaderSource = fragmentShader;
    }

    public boolean p() {
        return true;
    }

    public boolean isCompiled() {
        return p();
    }

    public String n() {
        return "";
    }

    public String getLog() {
        return n();
    }

    public void e() {
    }

    public void bind() {
        e();
    }

    public void setUniformf(String name, float value) {
        uniforms.put(name, new float[] {value});
    }

    public void setUniformf(String name, float value1, float value2) {
        uniforms.put(name, new float[] {value1, value2});
    }

    public void setUniformf(String name, float value1, float value2, float value3) {
        uniforms.put(name, new float[] {value1, value2, value3});
    }

    public void a(String name, Vector2 values) {
        setUniformf(name, values.d, values.e);
    }

    public void setUniformMatrix(String name, Matrix4 matrix) {
        uniforms.put(name, matrix.k.clone());
    }

    public float[] getUniform(String name) {
        return uniforms.get(name);
    }

    public String getVertexShaderSource() {
        return vertexShaderSource;
    }

    public String getFragmentShaderSource() {
        return fragmentShaderSource;
    }

    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}

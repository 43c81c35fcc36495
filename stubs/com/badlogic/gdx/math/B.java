// Stand-in for libGDX Vector3 (headless engine stand-in).
package com.badlogic.gdx.math;

public class B {

    public float f;
    public float g;
    public float h;

    public B() {
    }

    public B(float x, float y, float z) {
        set(x, y, z);
    }

    public B set(float x, float y, float z) {
        this.f = x;
        this.g = y;
        this.h = z;
        return this;
    }

    public B prj(Matrix4 matrix) {
        float[] m = matrix.k;
        float w = 1f / (f * m[Matrix4.M30] + g * m[Matrix4.M31] + h * m[Matrix4.M32] + m[Matrix4.M33]);
        return set((f * m[Matrix4.M00] + g * m[Matrix4.M01] + h * m[Matrix4.M02] + m[Matrix4.M03]) * w,
                (f * m[Matrix4.M10] + g * m[Matrix4.M11] + h * m[Matrix4.M12] + m[Matrix4.M13]) * w,
                (f * m[Matrix4.M20] + g * m[Matrix4.M21] + h * m[Matrix4.M22] + m[Matrix4.M23]) * w);
    }

    @Override
    public String toString() {
        return "(" + f + "," + g + "," + h + ")";
    }
}

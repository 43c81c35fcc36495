// Stand-in for libGDX Matrix4 (headless engine stand-in).
package com.badlogic.gdx.math;

public class Matrix4 {

    public static final int M00 = 0;
    public static final int M01 = 4;
    public static final int M02 = 8;
    public static final int M03 = 12;
    public static final int M10 = 1;
    public static final int M11 = 5;
    public static final int M12 = 9;
    public static final int M13 = 13;
    public static final int M20 = 2;
    public static final int M21 = 6;
    public static final int M22 = 10;
    public static final int M23 = 14;
    public static final int M30 = 3;
    public static final int M31 = 7;
    public static final int M32 = 11;
    public static final int M33 = 15;

    public final float[] k = new float[16];

    public Matrix4() {
        idt();
    }

    public Matrix4(Matrix4 matrix) {
        b(matrix);
    }

    public Matrix4 b(Matrix4 matrix) {
        System.arraycopy(matrix.k, 0, k, 0, 16);
        return this;
    }

    public Matrix4 idt() {
        for (int i = 0; i < 16; i++) k[i] = 0f;
        k[M00] = 1f;
        k[M11] = 1f;
        k[M22] = 1f;
        k[M33] = 1f;
        return this;
    }

    public Matrix4 a(float x, float y, float width, float height) {
        return setToOrtho(x, x + width, y, y + height, 0f, 1f);
    }

    public Matrix4 setToOrtho(float left, float right, float bottom, float top, float near, float far) {
        idt();
        k[M00] = 2f / (right - left);
        k[M11] = 2f / (top - bottom);
        k[M22] = -2f / (far - near);
        k[M03] = -(right + left) / (right - left);
        k[M13] = -(top + bottom) / (top - bottom);
        k[M23] = -(far + near) / (far - near);
        return this;
    }

    public Matrix4 setToTranslation(float x, float y, float z) {
        idt();
        k[M03] = x;
        k[M13] = y;
        k[M23] = z;
        return this;
    }

    public Matrix4 mul(Matrix4 matrix) {
        a(k, matrix.k);
        return this;
    }

    /** Multiplies mata by matb, storing the result in mata (column-major, like the engine). */
    public static void a(float[] mata, float[] matb) {
        float[] result = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0f;
                for (int i = 0; i < 4; i++) {
                    sum += mata[i * 4 + row] * matb[col * 4 + i];
                }
                result[col * 4 + row] = sum;
            }
        }
        System.arraycopy(result, 0, mata, 0, 16);
    }

    public Matrix4 inv() {
        double[][] m = new double[4][8];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) m[row][col] = k[col * 4 + row];
            m[row][4 + row] = 1d;
        }
        for (int col = 0; col < 4; col++) {
            int pivot = col;
            for (int row = col + 1; row < 4; row++) {
                if (Math.abs(m[row][col]) > Math.abs(m[pivot][col])) pivot = row;
            }
            if (m[pivot][col] == 0d) throw new RuntimeException("non-invertible matrix");
            double[] tmp = m[col];
            m[col] = m[pivot];
            m[pivot] = tmp;
            double div = m[col][col];
            for (int i = 0; i < 8; i++) m[col][i] /= div;
            for (int row = 0; row < 4; row++) {
                if (row == col) continue;
                double factor = m[row][col];
                if (factor == 0d) continue;
                for (int i = 0; i < 8; i++) m[row][i] -= factor * m[col][i];
            }
        }
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) k[col * 4 + row] = (float) m[row][4 + col];
        }
        return this;
    }
}

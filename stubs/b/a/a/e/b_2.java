// Stand-in for libGDX Color (headless engine stand-in).
package b.a.a.e;

public class b_2 {

    public static final b_2 a = new b_2(1f, 1f, 1f, 1f);
    public static final b_2 c = new b_2(0x7f7f7fff);
    public static final b_2 e = new b_2(0f, 0f, 0f, 1f);
    public static final b_2 j = new b_2(0x4169e1ff);
    public static final b_2 n = new b_2(0f, 0.5f, 0.5f, 1f);
    public static final b_2 o = new b_2(0x00ff00ff);
    public static final b_2 r = new b_2(0x228b22ff);
    public static final b_2 s = new b_2(0x6b8e23ff);
    public static final b_2 t = new b_2(0xffff00ff);
    public static final b_2 w = new b_2(0xffa500ff);
    public static final b_2 x_2 = new b_2(0x8b4513ff);
    public static final b_2 z = new b_2(0xb22222ff);
    public static final b_2 A = new b_2(0xff0000ff);
    public static final b_2 B = new b_2(0xff341cff);
    public static final b_2 E = new b_2(0xff69b4ff);
    public static final b_2 H = new b_2(0xee82eeff);

    public float J;
    public float K;
    public float L;
    public float M;

    public b_2() {
    }

    public b_2(int rgba8888) {
        J = ((rgba8888 & 0xff000000) >>> 24) / 255f;
        K = ((rgba8888 & 0x00ff0000) >>> 16) / 255f;
        L = ((rgba8888 & 0x0000ff00) >>> 8) / 255f;
        M = (rgba8888 & 0x000000ff) / 255f;
    }

    public b_2(float r, float g, float b, float a) {
        this.J = r;
        this.K = g;
        this.L = b;
        this.M = a;
        clamp();
    }

    public b_2(b_2 color) {
        set(color);
    }

    public b_2 set(b_2 color) {
        this.J = color.J;
        this.K = color.K;
        this.L = color.L;
        this.M = color.M;
        return this;
    }

    public b_2 b(float r, float g, float b, float a) {
        this.J = r;
        this.K = g;
        this.L = b;
        this.M = a;
        return clamp();
    }

    public b_2 clamp() {
        J = Math.max(0f, Math.min(1f, J));
        K = Math.max(0f, Math.min(1f, K));
        L = Math.max(0f, Math.min(1f, L));
        M = Math.max(0f, Math.min(1f, M));
        return this;
    }

    public int toIntBits() {
        return ((int) (255 * J) << 24) | ((int) (255 * K) << 16) | ((int) (255 * L) << 8) | (int) (255 * M);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof b_2)) return false;
        return toIntBits() == ((b_2) o).toIntBits();
    }

    @Override
    public int hashCode() {
        return toIntBits();
    }

    @Override
    public String toString() {
        String value = Integer.toHexString(toIntBits());
        while (value.length() < 8) value = "0" + value;
        return value;
    }
}

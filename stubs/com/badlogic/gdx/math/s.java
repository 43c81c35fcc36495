// Stand-in for libGDX Interpolation (headless engine stand-in).
package com.badlogic.gdx.math;

public abstract class s {

    public static final s b = new s() {
        @Override
        public float apply(float v) {
            return v * v * (3 - 2 * v);
        }
    };

    public static final s c = new s() {
        @Override
        public float apply(float v) {
            v = v * v * (3 - 2 * v);
            return v * v * (3 - 2 * v);
        }
    };

    public static final s d = new s() {
        @Override
        public float apply(float v) {
            return v * v * v * (v * (v * 6 - 15) + 10);
        }
    };

    public static final s h = new PowIn(2);
    public static final s j = new PowOut(2);

    public static final s n = new PowIn(3);
    public static final s o = new PowOut(3);

    public static final s x = new s() {
        @Override
        public float apply(float v) {
            return (1 - (float) Math.cos(v * Math.PI)) / 2;
        }
    };

    public static final s y = new s() {
        @Override
        public float apply(float v) {
            return 1 - (float) Math.cos(v * Math.PI / 2);
        }
    };

    public static final s z = new s() {
        @Override
        public float apply(float v) {
            return (float) Math.sin(v * Math.PI / 2);
        }
    };

    public static final s L = new ElasticOut(2, 10, 7, 1);
    public static final s N = new SwingIn(2f);
    public static final s O = new SwingOut(2f);
    public static final s R = new BounceOut();

    public abstract float apply(float alpha);

    static class Pow extends s {
        final int power;

        Pow(int power) {
            this.power = power;
        }

        @Override
        public float apply(float v) {
            if (v <= 0.5f) return (float) Math.pow(v * 2, power) / 2;
            return (float) Math.pow((v - 1) * 2, power) / (power % 2 == 0 ? -2 : 2) + 1;
        }
    }

    static class PowIn extends Pow {
        PowIn(int power) {
            super(power);
        }

        @Override
        public float apply(float v) {
            return (float) Math.pow(v, power);
        }
    }

    static class PowOut extends Pow {
        PowOut(int power) {
            super(power);
        }

        @Override
        public float apply(float v) {
            return (float) Math.pow(v - 1, power) * (power % 2 == 0 ? -1 : 1) + 1;
        }
    }

    static class Elastic extends s {
        final float value;
        final float power;
        final float scale;
        final float bounces;

        Elastic(float value, float power, int bounces, float scale) {
            this.value = value;
            this.power = power;
            this.scale = scale;
            this.bounces = bounces * (float) Math.PI * (bounces % 2 == 0 ? 1 : -1);
        }

        @Override
        public float apply(float v) {
            if (v <= 0.5f) {
                v *= 2;
                return (float) Math.pow(value, power * (v - 1)) * (float) Math.sin(v * bounces) * scale / 2;
            }
            v = 1 - v;
            v *= 2;
            return 1 - (float) Math.pow(value, power * (v - 1)) * (float) Math.sin(v * bounces) * scale / 2;
        }
    }

    static class ElasticOut extends Elastic {
        ElasticOut(float value, float power, int bounces, float scale) {
            super(value, power, bounces, scale);
        }

        @Override
        public float apply(float v) {
            if (v == 0) return 0;
            v = 1 - v;
            return 1 - (float) Math.pow(value, power * (v - 1)) * (float) Math.sin(v * bounces) * scale;
        }
    }

    static class SwingIn extends s {
        private final float scale;

        SwingIn(float scale) {
            this.scale = scale;
        }

        @Override
        public float apply(float v) {
            return v * v * ((scale + 1) * v - scale);
        }
    }

    static class SwingOut extends s {
        private final float scale;

        SwingOut(float scale) {
            this.scale = scale;
        }

        @Override
        public float apply(float v) {
            v--;
            return v * v * ((scale + 1) * v + scale) + 1;
        }
    }

    static class BounceOut extends s {
        final float[] widths = {0.68f, 0.34f, 0.2f, 0.15f};
        final float[] heights = {1f, 0.26f, 0.11f, 0.03f};

        @Override
        public float apply(float v) {
            if (v == 1) return 1;
            v += widths[0] / 2;
            float width = 0;
            float height = 0;
            for (int index = 0, count = widths.length; index < count; index++) {
                width = widths[index];
                if (v <= width) {
                    height = heights[index];
                    break;
                }
                v -= width;
            }
            v /= width;
            float top = 4 / width * height * v;
            return 1 - (top - top * v) * width;
        }
    }
}

// Stand-in for libGDX Interpolation (headless engine stand-in).
package com.badlogic.gdx.math;

public abstract class s {

    public static final s a = new s() {
        @Override
        public float apply(float v) {
            return v;
        }
    };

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

    public static final s e = d;

    public static final s f = new Pow(2);
    public static final s g = new PowIn(2);
    public static final s h = g;
    public static final s i = new PowOut(2);
    public static final s j = i;

    public static final s k = new s() {
        @Override
        public float apply(float v) {
            if (v < 0.000001f) return 0;
            return (float) Math.sqrt(v);
        }
    };

    public static final s l = new s() {
        @Override
        public float apply(float v) {
            if (v < 0.000001f) return 0;
            if (v > 1) return 1;
            return 1 - (float) Math.sqrt(-(v - 1));
        }
    };

    public static final s m = new Pow(3);
    public static final s n = new PowIn(3);
    public static final s o = new PowOut(3);

    public static final s p = new s() {
        @Override
        public float apply(float v) {
            return (float) Math.cbrt(v);
        }
    };

    public static final s q = new s() {
        @Override
        public float apply(float v) {
            return 1 - (float) Math.cbrt(-(v - 1));
        }
    };

    public static final s r = new Pow(4);
    public static final s s = new PowIn(4);
    public static final s t = new PowOut(4);
    public static final s u = new Pow(5);
    public static final s v = new PowIn(5);
    public static final s w = new PowOut(5);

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

    public static final s A = new Exp(2, 10);
    public static final s B = new ExpIn(2, 10);
    public static final s C = new ExpOut(2, 10);
    public static final s D = new Exp(2, 5);
    public static final s E = new ExpIn(2, 5);
    public static final s F = new ExpOut(2, 5);

    public static final s G = new s() {
        @Override
        public float apply(float v) {
            if (v <= 0.5f) {
                v *= 2;
                return (1 - (float) Math.sqrt(1 - v * v)) / 2;
            }
            v--;
            v *= 2;
            return ((float) Math.sqrt(1 - v * v) + 1) / 2;
        }
    };

    public static final s H = new s() {
        @Override
        public float apply(float v) {
            return 1 - (float) Math.sqrt(1 - v * v);
        }
    };

    public static final s I = new s() {
        @Override
        public float apply(float v) {
            v--;
            return (float) Math.sqrt(1 - v * v);
        }
    };

    public static final s J = new Elastic(2, 10, 7, 1);
    public static final s K = new ElasticIn(2, 10, 6, 1);
    public static final s L = new ElasticOut(2, 10, 7, 1);
    public static final s M = new Swing(1.5f);
    public static final s N = new SwingIn(2f);
    public static final s O = new SwingOut(2f);
    public static final s P = new Bounce();
    public static final s Q = new BounceIn();
    public static final s R = new BounceOut();

    public abstract float apply(float alpha);

    public float apply(float start, float end, float alpha) {
        return start + (end - start) * apply(alpha);
    }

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

    static class Exp extends s {
        final float value;
        final float power;
        final float min;
        final float scale;

        Exp(float value, float power) {
            this.value = value;
            this.power = power;
            this.min = (float) Math.pow(value, -power);
            this.scale = 1 / (1 - min);
        }

        @Override
        public float apply(float v) {
            if (v <= 0.5f) return ((float) Math.pow(value, power * (v * 2 - 1)) - min) * scale / 2;
            return (2 - ((float) Math.pow(value, -power * (v * 2 - 1)) - min) * scale) / 2;
        }
    }

    static class ExpIn extends Exp {
        ExpIn(float value, float power) {
            super(value, power);
        }

        @Override
        public float apply(float v) {
            return ((float) Math.pow(value, power * (v - 1)) - min) * scale;
        }
    }

    static class ExpOut extends Exp {
        ExpOut(float value, float power) {
            super(value, power);
        }

        @Override
        public float apply(float v) {
            return 1 - ((float) Math.pow(value, -power * v) - min) * scale;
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

    static class ElasticIn extends Elastic {
        ElasticIn(float value, float power, int bounces, float scale) {
            super(value, power, bounces, scale);
        }

        @Override
        public float apply(float v) {
            if (v >= 0.99f) return 1;
            return (float) Math.pow(value, power * (v - 1)) * (float) Math.sin(v * bounces) * scale;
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

    static class Swing extends s {
        private final float scale;

        Swing(float scale) {
            this.scale = scale * 2;
        }

        @Override
        public float apply(float v) {
            if (v <= 0.5f) {
                v *= 2;
                return v * v * ((scale + 1) * v - scale) / 2;
            }
            v--;
            v *= 2;
            return v * v * ((scale + 1) * v + scale) / 2 + 1;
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

    static class Bounce extends BounceOut {
        private float out(float v) {
            float test = v + widths[0] / 2;
            if (test < widths[0]) return test / (widths[0] / 2) - 1;
            return super.apply(v);
        }

        @Override
        public float apply(float v) {
            if (v <= 0.5f) return (1 - out(1 - v * 2)) / 2;
            return out(v * 2 - 1) / 2 + 0.5f;
        }
    }

    static class BounceIn extends BounceOut {
        @Override
        public float apply(float v) {
            return 1 - super.apply(1 - v);
        }
    }
}

// Stand-in for libGDX MathUtils (headless engine stand-in).
package com.badlogic.gdx.math;

import java.util.Random;

public final class t {

    public static Random random = new Random();

    private t() {
    }

    public static float a(float radians) {
        return (float) Math.cos(radians);
    }

    public static float d(float radians) {
        return (float) Math.sin(radians);
    }

    public static float a(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    public static float a() {
        return random.nextFloat();
    }

    public static float random() {
        return a();
    }

    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    public static int random(int start, int end) {
        return a(start, end);
    }

    public static boolean b() {
        return random.nextBoolean();
    }

    public static boolean randomBoolean() {
        return b();
    }

    public static float c(float range) {
        return random.nextFloat() * range;
    }

    public static float c(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    public static float random(float start, float end) {
        return c(start, end);
    }
}

// Stand-in for libGDX TimeUtils (headless engine stand-in).
package com.badlogic.gdx.utils;

public final class U {

    private U() {
    }

    public static long a() {
        return System.currentTimeMillis();
    }

    public static long timeSinceMillis(long prevTime) {
        return a() - prevTime;
    }
}

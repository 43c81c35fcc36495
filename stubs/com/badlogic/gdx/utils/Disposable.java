// Stand-in for libGDX Disposable (headless engine stand-in).
package com.badlogic.gdx.utils;

public interface Disposable {

    void dispose();
}

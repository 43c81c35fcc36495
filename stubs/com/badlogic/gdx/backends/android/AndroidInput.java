// Stand-in for libGDX AndroidInput (headless engine stand-in).
package com.badlogic.gdx.backends.android;

import b.a.a.Input;
import b.a.a.InputProcessor;

import java.util.HashSet;
import java.util.Set;

public class AndroidInput implements Input {
    private InputProcessor processor;
    private final Set<Integer> caughtKeys = new HashSet<>();

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public InputProcessor getInputProcessor() {
        return processor;
    }

    @Override
    public void setCatchKey(int keycode, boolean catchKey) {
        if (catchKey) {
            caughtKeys.add(keycode);
        } else {
            caughtKeys.remove(keycode);
        }
    }

    @Override
    public boolean isCatchKey(int keycode) {
        return caughtKeys.contains(keycode);
    }
}

// Stand-in for libGDX AndroidInput: keeps the input processor and the caught keys.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;

import java.util.HashSet;
import java.util.Set;

public class AndroidInput extends MockInput {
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

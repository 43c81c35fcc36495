// Stand-in for libGDX StringBuilder (headless engine stand-in).
package com.badlogic.gdx.utils;

public class StringBuilder implements CharSequence {
    private final java.lang.StringBuilder buffer;

    public StringBuilder() {
        buffer = new java.lang.StringBuilder();
    }

    public StringBuilder(int capacity) {
        buffer = new java.lang.StringBuilder(capacity);
    }

    public StringBuilder(String text) {
        buffer = new java.lang.StringBuilder(text);
    }

    public StringBuilder append(char value) {
        buffer.append(value);
        return this;
    }

    public StringBuilder append(String value) {
        buffer.append(value);
        return this;
    }

    public void clear() {
        buffer.setLength(0);
    }

    @Override
    public int length() {
        return buffer.length();
    }

    @Override
    public char charAt(int index) {
        return buffer.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return buffer.subSequence(start, end);
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}

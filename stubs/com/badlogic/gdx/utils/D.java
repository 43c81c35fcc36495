// Stand-in for libGDX Pool (headless engine stand-in).
package com.badlogic.gdx.utils;

public abstract class D<T> {
    public final int max;
    public int peak;
    private final Array<T> freeObjects;

    public D() {
        this(16, Integer.MAX_VALUE);
    }

    public D(int initialCapacity) {
        this(initialCapacity, Integer.MAX_VALUE);
    }

    public D(int initialCapacity, int max) {
        this.freeObjects = new Array<>(false, initialCapacity);
        this.max = max;
    }

    public D(int initialCapacity, int max, boolean preFill) {
        this(initialCapacity, max);
    }

    protected abstract T b();

    public T c() {
        return freeObjects.b == 0 ? b() : freeObjects.pop();
    }

    public T obtain() {
        return c();
    }

    public void a(T object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        if (freeObjects.b < max) {
            freeObjects.add(object);
            peak = Math.max(peak, freeObjects.b);
        }
        reset(object);
    }

    public void free(T object) {
        a(object);
    }

    protected void reset(T object) {
        if (object instanceof a_2) ((a_2) object).reset();
    }

    public void a() {
        freeObjects.clear();
    }

    public interface a_2 {

        void reset();
    }
}

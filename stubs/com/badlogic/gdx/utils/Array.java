// Stand-in for libGDX Array (headless engine stand-in).
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.t;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class Array<T> implements Iterable<T> {
    public T[] a;
    public int b;
    public int size;
    public boolean c;

    public Array() {
        this(true, 16);
    }

    public Array(int capacity) {
        this(true, capacity);
    }

    @SuppressWarnings("unchecked")
    public Array(boolean ordered, int capacity) {
        this.c = ordered;
        this.a = (T[]) new Object[Math.max(capacity, 1)];
    }

    public Array(Array<? extends T> array) {
        this(array.c, array.b);
        addAll(array);
    }

    private void setSize(int newSize) {
        b = newSize;
        size = newSize;
    }

    @SuppressWarnings("unchecked")
    private void ensureCapacity(int needed) {
        if (needed <= a.length) return;
        T[] items = (T[]) new Object[Math.max(needed, (int) (a.length * 1.75f) + 8)];
        System.arraycopy(a, 0, items, 0, b);
        a = items;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        }
    }

    public void add(T value) {
        ensureCapacity(b + 1);
        a[b] = value;
        setSize(b + 1);
    }

    public void addAll(Array<? extends T> array) {
        for (int i = 0, n = array.b; i < n; i++) add(array.a[i]);
    }

    public T get(int index) {
        checkIndex(index);
        return a[index];
    }

    public void insert(int index, T value) {
        if (index < 0 || index > b) {
            throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + b);
        }
        ensureCapacity(b + 1);
        if (c) {
            System.arraycopy(a, index, a, index + 1, b - index);
        } else {
            a[b] = a[index];
        }
        a[index] = value;
        setSize(b + 1);
    }

    public T removeIndex(int index) {
        checkIndex(index);
        T value = a[index];
        int last = b - 1;
        if (c) {
            System.arraycopy(a, index + 1, a, index, last - index);
        } else {
            a[index] = a[last];
        }
        a[last] = null;
        setSize(last);
        return value;
    }

    public boolean removeValue(T value, boolean identity) {
        int index = indexOf(value, identity);
        if (index == -1) return false;
        removeIndex(index);
        return true;
    }

    public int indexOf(T value, boolean identity) {
        for (int i = 0; i < b; i++) {
            if (identity || value == null ? a[i] == value : value.equals(a[i])) return i;
        }
        return -1;
    }

    public boolean a(T value, boolean identity) {
        return indexOf(value, identity) != -1;
    }

    public T pop() {
        if (b == 0) throw new IllegalStateException("Array is empty.");
        T value = a[b - 1];
        a[b - 1] = null;
        setSize(b - 1);
        return value;
    }

    public T peek() {
        if (b == 0) throw new IllegalStateException("Array is empty.");
        return a[b - 1];
    }

    public T first() {
        if (b == 0) throw new IllegalStateException("Array is empty.");
        return a[0];
    }

    public void clear() {
        for (int i = 0; i < b; i++) a[i] = null;
        setSize(0);
    }

    public boolean isEmpty() {
        return b == 0;
    }

    public boolean a() {
        return b > 0;
    }

    public T b() {
        if (b == 0) return null;
        return a[t.random(0, b - 1)];
    }

    public void c() {
        for (int i = b - 1; i >= 0; i--) {
            int j = t.random(0, i);
            T temp = a[i];
            a[i] = a[j];
            a[j] = temp;
        }
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int index;
            boolean removed;

            @Override
            public boolean hasNext() {
                return index < b;
            }

            @Override
            public T next() {
                if (index >= b) throw new NoSuchElementException(String.valueOf(index));
                removed = false;
                return a[index++];
            }

            @Override
            public void remove() {
                if (removed || index == 0) throw new IllegalStateException();
                removeIndex(--index);
                removed = true;
            }
        };
    }

    @Override
    public String toString() {
        if (b == 0) return "[]";
        java.lang.StringBuilder buffer = new java.lang.StringBuilder(32);
        buffer.append('[');
        for (int i = 0; i < b; i++) {
            if (i > 0) buffer.append(", ");
            buffer.append(a[i]);
        }
        buffer.append(']');
        return buffer.toString();
    }
}

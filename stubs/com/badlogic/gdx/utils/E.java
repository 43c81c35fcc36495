// Stand-in for libGDX Pools (headless engine stand-in).
package com.badlogic.gdx.utils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class E {
    private static final Map<Class<?>, D<?>> typePools = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> D<T> get(Class<T> type) {
        D<T> pool = (D<T>) typePools.get(type);
        if (pool == null) {
            pool = new ReflectionPool<>(type);
            typePools.put(type, pool);
        }
        return pool;
    }

    public static <T> T b(Class<T> type) {
        return get(type).c();
    }

    public static <T> T obtain(Class<T> type) {
        return b(type);
    }

    @SuppressWarnings("unchecked")
    public static void a(Object object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        D<Object> pool = (D<Object>) typePools.get(object.getClass());
        if (pool == null) return;
        pool.a(object);
    }

    public static void free(Object object) {
        a(object);
    }

    static class ReflectionPool<T> extends D<T> {
        private final Constructor<T> constructor;

        ReflectionPool(Class<T> type) {
            super(4, 100);
            try {
                constructor = type.getConstructor();
            } catch (NoSuchMethodException ex) {
                throw new GdxRuntimeException("Class cannot be created (missing no-arg constructor): " + type.getName(), ex);
            }
        }

        @Override
        protected T b() {
            try {
                return constructor.newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new GdxRuntimeException("Unable to create new instance: " + constructor.getDeclaringClass().getName(), ex);
            }
        }
    }
}

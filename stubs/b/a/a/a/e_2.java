// Stand-in for libGDX AssetManager (headless engine stand-in).
package b.a.a.a;

import b.a.a.a.a.AssetLoader;
import b.a.a.a.a.FileAssetLoader;
import b.a.a.a.a.a.InternalFileHandleResolver;
import b.a.a.a.a.b_2;
import b.a.a.a.a.k;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 implements Disposable {
    private final Map<Class<?>, AssetLoader<?, ?>> loaders = new HashMap<>();
    private final Map<String, Entry> assets = new LinkedHashMap<>();
    private final ArrayDeque<a_2<?>> queue = new ArrayDeque<>();

    private static class Entry {
        final Class<?> type;
        final Object asset;
        int refCount = 1;

        Entry(Class<?> type, Object asset) {
            this.type = type;
            this.asset = asset;
        }
    }

    public e_2() {
        this(new InternalFileHandleResolver());
    }

    public e_2(b.a.a.a.a.e_2 resolver) {
        setLoader(b.a.a.e.p.class, new FileAssetLoader<>(resolver, b.a.a.e.p::new));
        setLoader(com.badlogic.gdx.graphics.g2d.p.class, new FileAssetLoader<>(resolver, com.badlogic.gdx.graphics.g2d.p::new));
        setLoader(com.badlogic.gdx.graphics.g2d.d_2.class, new FileAssetLoader<>(resolver, com.badlogic.gdx.graphics.g2d.d_2::new));
        setLoader(b.a.a.b.b_2.class, new FileAssetLoader<>(resolver, file -> {
            if (!file.exists()) throw new GdxRuntimeException("File not found: " + file.path());
            return new b.a.a.b.b_2();
        }));
        setLoader(I18NBundle.class, new FileAssetLoader<>(resolver, I18NBundle::createBundle));
        setLoader(ShaderProgram.class, new k(resolver));
    }

    public <T, P extends c_2<T>> void setLoader(Class<T> type, AssetLoader<T, P> loader) {
        if (type == null) throw new IllegalArgumentException("type cannot be null.");
        if (loader == null) throw new IllegalArgumentException("loader cannot be null.");
        loaders.put(type, loader);
    }

    public <T> void b(String fileName, Class<T> type) {
        a(fileName, type, null);
    }

    public <T> void load(String fileName, Class<T> type) {
        a(fileName, type, null);
    }

    public <T> void load(String fileName, Class<T> type, c_2<T> parameter) {
        a(fileName, type, parameter);
    }

    public synchronized <T> void a(String fileName, Class<T> type, c_2<T> parameter) {
        if (!loaders.containsKey(type)) {
            throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
        }
        fileName = fileName.replace('\\', '/');
        for (a_2<?> queued : queue) {
            if (queued.fileName.equals(fileName)) {
                if (queued.type != type) {
                    throw new GdxRuntimeException("Asset with name '" + fileName + "' already in preload queue, but has different type (expected: "
                            + type.getSimpleName() + ", found: " + queued.type.getSimpleName() + ")");
                }
                return;
            }
        }
        Entry entry = assets.get(fileName);
        if (entry != null) {
            if (entry.type != type) {
                throw new GdxRuntimeException("Asset with name '" + fileName + "' already loaded, but has different type (expected: "
                        + type.getSimpleName() + ", found: " + entry.type.getSimpleName() + ")");
            }
            entry.refCount++;
            return;
        }
        queue.addLast(new a_2<>(fileName, type, parameter));
    }

    public synchronized boolean q() {
        a_2<?> descriptor = queue.pollFirst();
        if (descriptor != null) {
            loadNow(descriptor);
        }
        return queue.isEmpty();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void loadNow(a_2<?> descriptor) {
        AssetLoader loader = loaders.get(descriptor.type);
        b.a.a.d.b_2 file = loader.resolve(descriptor.fileName);
        Object asset;
        try {
            Array<a_2> dependencies = loader.a(descriptor.fileName, file, descriptor.params);
            if (dependencies != null) {
                for (a_2 dependency : dependencies) {
                    a(dependency.fileName, dependency.type, dependency.params);
                    while (!isLoaded(dependency.fileName)) {
                        a_2<?> next = queue.pollFirst();
                        if (next == null) break;
                        loadNow(next);
                    }
                }
            }
            if (loader instanceof b_2) {
                b_2 async = (b_2) loader;
                async.a(this, descriptor.fileName, file, descriptor.params);
                asset = async.b(this, descriptor.fileName, file, descriptor.params);
            } else {
                throw new GdxRuntimeException("Unknown loader type: " + loader.getClass().getName());
            }
        } catch (RuntimeException ex) {
            throw new GdxRuntimeException("Couldn't load asset: " + descriptor.fileName, ex);
        }
        if (asset == null) {
            throw new GdxRuntimeException("Couldn't load asset: " + descriptor.fileName);
        }
        assets.put(descriptor.fileName, new Entry(descriptor.type, asset));
    }

    public synchronized float o() {
        int queued = queue.size();
        if (queued == 0) return 1.0F;
        int loaded = assets.size();
        return Math.min(1.0F, loaded / (float) (loaded + queued));
    }

    public void n() {
        while (!q()) {
        }
    }

    public void finishLoading() {
        n();
    }

    public synchronized <T> T a(String fileName, Class<T> type) {
        Entry entry = assets.get(fileName.replace('\\', '/'));
        if (entry == null || !type.isInstance(entry.asset)) {
            throw new GdxRuntimeException("Asset not loaded: " + fileName);
        }
        return type.cast(entry.asset);
    }

    public <T> T get(String fileName, Class<T> type) {
        return a(fileName, type);
    }

    public synchronized boolean a(String fileName) {
        return fileName != null && assets.containsKey(fileName.replace('\\', '/'));
    }

    public boolean isLoaded(String fileName) {
        return a(fileName);
    }

    public synchronized void unload(String fileName) {
        fileName = fileName.replace('\\', '/');
        for (a_2<?> queued : queue) {
            if (queued.fileName.equals(fileName)) {
                queue.remove(queued);
                return;
            }
        }
        Entry entry = assets.get(fileName);
        if (entry == null) {
            throw new GdxRuntimeException("Asset not loaded: " + fileName);
        }
        entry.refCount--;
        if (entry.refCount <= 0) {
            assets.remove(fileName);
            if (entry.asset instanceof Disposable) ((Disposable) entry.asset).dispose();
        }
    }

    public synchronized void clear() {
        queue.clear();
        for (Entry entry : assets.values()) {
            if (entry.asset instanceof Disposable) ((Disposable) entry.asset).dispose();
        }
        assets.clear();
    }

    @Override
    public void dispose() {
        clear();
    }
}

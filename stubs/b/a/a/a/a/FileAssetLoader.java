// Stand-in for libGDX's built-in synchronous asset loaders (headless engine stand-in).
package b.a.a.a.a;

import b.a.a.a.c_2;
import com.badlogic.gdx.utils.Array;

import java.util.function.Function;

public class FileAssetLoader<T> extends b_2<T, c_2<T>> {
    private final Function<b.a.a.d.b_2, T> factory;

    public FileAssetLoader(e_2 resolver, Function<b.a.a.d.b_2, T> factory) {
        super(resolver);
        this.factory = factory;
    }

    @Override
    public Array<b.a.a.a.a_2> a(String fileName, b.a.a.d.b_2 file, c_2<T> parameter) {
        return null;
    }

    @Override
    public void a(b.a.a.a.e_2 manager, String fileName, b.a.a.d.b_2 file, c_2<T> parameter) {
    }

    @Override
    public T b(b.a.a.a.e_2 manager, String fileName, b.a.a.d.b_2 file, c_2<T> parameter) {
        return factory.apply(file);
    }
}

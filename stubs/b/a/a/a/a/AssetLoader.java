// Stand-in for libGDX AssetLoader (headless engine stand-in).
package b.a.a.a.a;

import b.a.a.a.a_2;
import b.a.a.a.c_2;
import b.a.a.d.b_2;
import com.badlogic.gdx.utils.Array;

public abstract class AssetLoader<T, P extends c_2<T>> {
    private final e_2 resolver;

    public AssetLoader(e_2 resolver) {
        this.resolver = resolver;
    }

    public b_2 resolve(String fileName) {
        return resolver.a(fileName);
    }

    public abstract Array<a_2> a(String fileName, b_2 file, P parameter);
}

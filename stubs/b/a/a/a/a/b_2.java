// Stand-in for libGDX AsynchronousAssetLoader (headless engine stand-in).
package b.a.a.a.a;

import b.a.a.a.c_2;

public abstract class b_2<T, P extends c_2<T>> extends AssetLoader<T, P> {

    public b_2(e_2 resolver) {
        super(resolver);
    }

    public abstract void a(b.a.a.a.e_2 manager, String fileName, b.a.a.d.b_2 file, P parameter);

    public abstract T b(b.a.a.a.e_2 manager, String fileName, b.a.a.d.b_2 file, P parameter);
}

// Stand-in for libGDX InternalFileHandleResolver (headless engine stand-in).
package b.a.a.a.a.a;

import b.a.a.a.a.e_2;
import b.a.a.d.b_2;
import b.a.a.g_2;

public class InternalFileHandleResolver implements e_2 {

    @Override
    public b_2 a(String fileName) {
        return g_2.e.internal(fileName);
    }
}

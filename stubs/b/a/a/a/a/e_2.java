// Stand-in for libGDX FileHandleResolver (headless engine stand-in).
package b.a.a.a.a;

import b.a.a.d.b_2;

public interface e_2 {

    b_2 a(String fileName);
}

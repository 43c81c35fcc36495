// Stand-in for libGDX Files (headless engine stand-in).
package b.a.a;

import b.a.a.d.b_2;

public interface Files {

    b_2 internal(String path);

    b_2 a(String path);
}

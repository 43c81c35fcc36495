// Stand-in for libGDX Graphics (headless engine stand-in).
package b.a.a;

public interface Graphics {

    int getWidth();

    int getHeight();

    float a();

    float d();
}

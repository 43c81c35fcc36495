// Stand-in for libGDX Touchable (headless engine stand-in).
package b.a.a.h.a;

public enum j {
    enabled, disabled, childrenOnly
}

// Stand-in for libGDX EventListener (headless engine stand-in).
package b.a.a.h.a;

public interface d_2 {

    boolean handle(Event event);
}

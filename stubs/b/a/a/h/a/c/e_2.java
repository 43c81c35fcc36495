// Stand-in for libGDX ChangeListener and its ChangeEvent (headless engine stand-in).
package b.a.a.h.a.c;

import b.a.a.h.a.Event;
import b.a.a.h.a.b_2;
import b.a.a.h.a.d_2;

public class e_2 implements d_2 {

    @Override
    public boolean handle(Event event) {
        if (!(event instanceof a_2)) return false;
        a((a_2) event, event.d());
        return false;
    }

    public void a(a_2 event, b_2 actor) {
        changed(event, actor);
    }

    public void changed(a_2 event, b_2 actor) {
    }

    public static class a_2 extends Event {
    }
}

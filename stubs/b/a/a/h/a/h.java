// Stand-in for libGDX InputListener (headless engine stand-in).
package b.a.a.h.a;

import com.badlogic.gdx.math.Vector2;

public class h implements d_2 {
    private static final Vector2 tmpCoords = new Vector2();

    @Override
    public boolean handle(Event e) {
        if (!(e instanceof f)) return false;
        f event = (f) e;

        event.toCoordinates(event.getListenerActor(), tmpCoords);
        float x = tmpCoords.d;
        float y = tmpCoords.e;

        switch (event.getType()) {
        case touchDown:
            return a(event, x, y, event.getPointer(), event.getButton());
        case touchUp:
            b(event, x, y, event.getPointer(), event.getButton());
            return true;
        case touchDragged:
            touchDragged(event, x, y, event.getPointer());
            return true;
        default:
            return false;
        }
    }

    public boolean a(f event, float x, float y, int pointer, int button) {
        return touchDown(event, x, y, pointer, button);
    }

    public boolean touchDown(f event, float x, float y, int pointer, int button) {
        return false;
    }

    public void b(f event, float x, float y, int pointer, int button) {
        touchUp(event, x, y, pointer, button);
    }

    public void touchUp(f event, float x, float y, int pointer, int button) {
    }

    public void touchDragged(f event, float x, float y, int pointer) {
    }
}

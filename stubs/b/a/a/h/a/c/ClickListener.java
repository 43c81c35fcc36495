// Stand-in for libGDX ClickListener (headless engine stand-in).
package b.a.a.h.a.c;

import b.a.a.h.a.b_2;
import b.a.a.h.a.f;
import b.a.a.h.a.h;

public class ClickListener extends h {
    private float tapSquareSize = 14, touchDownX = -1, touchDownY = -1;
    private int pressedPointer = -1;
    private int button;
    private boolean pressed, cancelled;

    public ClickListener() {
    }

    public ClickListener(int button) {
        this.button = button;
    }

    @Override
    public boolean touchDown(f event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        if (pointer == 0 && this.button != -1 && button != this.button) return false;
        pressed = true;
        pressedPointer = pointer;
        touchDownX = x;
        touchDownY = y;
        return true;
    }

    @Override
    public void touchDragged(f event, float x, float y, int pointer) {
        if (pointer != pressedPointer || cancelled) return;
        pressed = isOver(event.getListenerActor(), x, y);
        if (!pressed) invalidateTapSquare();
    }

    @Override
    public void touchUp(f event, float x, float y, int pointer, int button) {
        if (pointer == pressedPointer) {
            if (!cancelled) {
                boolean touchUpOver = isOver(event.getListenerActor(), x, y);
                if (touchUpOver && pointer == 0 && this.button != -1 && button != this.button) touchUpOver = false;
                if (touchUpOver) clicked(event, x, y);
            }
            pressed = false;
            pressedPointer = -1;
            cancelled = false;
        }
    }

    public void clicked(f event, float x, float y) {
    }

    public boolean isOver(b_2 actor, float x, float y) {
        b_2 hit = actor.hit(x, y, true);
        if (hit == null || !hit.isDescendantOf(actor)) return inTapSquare(x, y);
        return true;
    }

    public boolean inTapSquare(float x, float y) {
        if (touchDownX == -1 && touchDownY == -1) return false;
        return Math.abs(x - touchDownX) < tapSquareSize && Math.abs(y - touchDownY) < tapSquareSize;
    }

    public void invalidateTapSquare() {
        touchDownX = -1;
        touchDownY = -1;
    }

    public boolean isVisualPressed() {
        return pressed;
    }
}

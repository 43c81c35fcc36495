package word.game.level.tutorial;

import b.a.a.h.a.f;
import b.a.a.h.a.h;

/**
 * Holds back touches on the dimmed area; a tap there may close the tutorial.
 */
class OverlayTouchListener extends h {
    final TutorialOverlay overlay;

    OverlayTouchListener(TutorialOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean touchDown(f event, float x, float y, int pointer, int button) {
        return event.d() == overlay;
    }

    @Override
    public void touchUp(f event, float x, float y, int pointer, int button) {
        if (x >= 0 && x < overlay.L() && y >= 0 && y < overlay.B()) {
            overlay.onDimTapped();
        }
    }
}

/*
 * Input listener on the tutorial overlay. It claims touch-downs that hit the overlay itself, and
 * on the matching touch-up inside the overlay's bounds reports a tap on the dimmed area.
 */
package word.game.level.tutorial;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Holds back touches on the dimmed area; a tap there may close the tutorial.
 */
class OverlayTouchListener extends InputListener {
    final TutorialOverlay overlay;

    OverlayTouchListener(TutorialOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Touches whose target is a child, such as the message box button, are not claimed. Inside
        // the hole, hit() returns null, so those touches never reach this listener.
        return event.getTarget() == overlay;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // touchUp only follows a claimed touchDown; the bounds check drops a release dragged off
        // the overlay.
        if (x >= 0 && x < overlay.getWidth() && y >= 0 && y < overlay.getHeight()) {
            overlay.onDimTapped();
        }
    }
}

package word.game.board.widget;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Re-enables touch input, removes the overlay, and calls the finish
 * handler if present.
 */
class HideHintRunnable implements Runnable {
    final HintOverlay overlay;

    HideHintRunnable(HintOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        // The stage is read before remove, because a removed actor no longer has one. onDone runs
        // last.
        overlay.getStage().getRoot().setTouchable(Touchable.enabled);
        overlay.remove();
        if (overlay.onDone != null)
            overlay.onDone.run();
    }
}

package word.game.board.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Invoked when the overlay is being clicked. It hides the overlay.
 */
class HintClickListener extends ChangeListener {
    final HintOverlay overlay;

    HintClickListener(HintOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Passing null means nothing runs after the overlay is gone.
        overlay.hide(null);
    }
}

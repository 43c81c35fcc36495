package word.game.board.widget;

/**
 * Invoked when the overlay is being clicked. It hides the overlay.
 */
class HintClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final HintOverlay overlay;

    HintClickListener(HintOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        overlay.hide(null);
    }
}

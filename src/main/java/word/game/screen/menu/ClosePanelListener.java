package word.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Listener for close panel events, triggers appropriate dialog closing behavior.
 */
class ClosePanelListener extends ChangeListener {
    final LanguageScreen screen;

    /**
     * Constructs a ClosePanelListener with the parent screen.
     *
     * @param screen The parent LanguageScreen.
     */
    ClosePanelListener(LanguageScreen screen) {
        this.screen = screen;
    }

    /**
     * Handles the panel close event by disabling touchable state and closing dialog.
     *
     * @param event The close panel event.
     * @param actor The actor that triggered the event.
     */
    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Root input is disabled before closing so no further taps reach the stage while the
        // dialog closes. LanguageScreen.onDismissed enables it again.
        screen.getStage().getRoot().setTouchable(Touchable.disabled);
        screen.close();
    }
}

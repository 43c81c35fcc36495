package word.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Touch listener for language selection, handles touch feedback, selection, and language switching logic.
 */
class LanguageTouchListener extends InputListener {

    final LanguageScreen screen;

    /**
     * Constructs a LanguageTouchListener with the parent screen reference.
     *
     * @param screen The parent LanguageScreen.
     */
    LanguageTouchListener(LanguageScreen screen) {
        this.screen = screen;
    }

    /**
     * Handles touch down event by shrinking the touched language icon slightly.
     *
     * @param event   The input event.
     * @param x       The x coordinate.
     * @param y       The y coordinate.
     * @param pointer The pointer index.
     * @param button  The button index.
     * @return True if the event was handled.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Pressed feedback that touchUp undoes with scale 1. Returning true is needed to receive
        // touchUp.
        event.getTarget().setScale(0.9f);
        return true;
    }

    /**
     * Handles touch up event by selecting a language, updating UI, and invoking change logic.
     *
     * @param event   The input event.
     * @param x       The x coordinate.
     * @param y       The y coordinate.
     * @param pointer The pointer index.
     * @param button  The button index.
     */
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        Actor hovered = event.getTarget();
        hovered.setScale(1.0f);
        // Move the selection highlight onto the touched language icon
        screen.selectionMarker.remove();
        screen.selectionMarker.getColor().a = 0;
        hovered.getParent().addActor(screen.selectionMarker);
        screen.selectionMarker.addAction(Actions.fadeIn(0.2f));

        // Only the language icons are named, and their name is the language code set in
        // LanguageScreen.
        if (hovered.getName() != null) {
            screen.pendingLanguage = hovered.getName();
            // Root touch stays disabled until LanguageScreen.onDismissed enables it.
            screen.getStage().getRoot().setTouchable(Touchable.disabled);
            screen.close();
        }
        super.touchUp(event, x, y, pointer, button);
    }
}

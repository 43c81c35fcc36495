package word.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Listener for closing the menu panel, triggers dialog close handling.
 */
class MenuCloseListener extends ChangeListener {
    final MenuScreen screen;

    /**
     * Constructs a MenuCloseListener with the specified parent screen.
     *
     * @param screen The MenuScreen to handle close events for.
     */
    MenuCloseListener(MenuScreen screen) {
        this.screen = screen;
    }

    /**
     * Disables touchable state and closes the dialog when activated.
     *
     * @param event The close event.
     * @param actor The actor associated with the event.
     */
    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Input on the whole stage is disabled before closing. MenuScreen.onDismissed enables it
        // again after the dialog leaves.
        screen.getStage().getRoot().setTouchable(Touchable.disabled);
        screen.close();
    }
}

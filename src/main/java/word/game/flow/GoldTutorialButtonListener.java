/*
 * On a press of the gold tutorial's button, runs the overlay's finish callback first, then
 * dismisses the overlay, passing the screen's tutorialFinish and true.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class GoldTutorialButtonListener extends ChangeListener {
    final LevelScreen screen;

    GoldTutorialButtonListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.overlay.onFinish.onEvent();
        screen.overlay.dismiss(screen.tutorialFinish, true);
    }
}

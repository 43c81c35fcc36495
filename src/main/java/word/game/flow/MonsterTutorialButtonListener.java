/*
 * On a press of the tutorial button, runs the overlay's onFinish callback, then fades the overlay
 * out and runs tutorialFinish afterwards.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class MonsterTutorialButtonListener extends ChangeListener {
    final LevelScreen screen;

    MonsterTutorialButtonListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.overlay.onFinish.onEvent();
        screen.overlay.dismiss(screen.tutorialFinish, true);
    }
}

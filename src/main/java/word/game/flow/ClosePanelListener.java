/*
 * Closes the tutorial when its control changes: if an overlay is showing, it records the bomb
 * tutorial as dismissed and dismisses the overlay with the screen's callback, then calls
 * closeTutorial(false) whether or not an overlay existed.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.data.SaveData;

class ClosePanelListener extends ChangeListener {

    final LevelScreen screen;

    ClosePanelListener(final LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (screen.overlay != null) {
            SaveData.markBombTutorialDismissed();
            screen.overlay.dismiss(screen.onTutorialDismissed, true);
        }
        screen.closeTutorial(false);
    }
}

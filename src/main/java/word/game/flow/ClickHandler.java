/*
 * Reacts to a map-screen click by freezing touch, resetting the map group to full opacity, closing
 * any tutorial overlay and queuing StartLevelTask through runLater.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.data.SaveData;

class ClickHandler extends ChangeListener {
    final MapScreen screen;

    ClickHandler(MapScreen game) {
        this.screen = game;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.view.getRoot().setTouchable(Touchable.disabled);
        screen.mapGroup.reset();
        screen.mapGroup.setAlpha(1.0f);
        // With an overlay open, the home tutorial step is saved as 1 and the overlay is dismissed
        // with no callback.
        if (screen.overlay != null) {
            SaveData.setHomeTutorialStep(1);
            screen.overlay.dismiss((Runnable) null, true);
        }
        screen.runLater(new StartLevelTask(this));
    }
}

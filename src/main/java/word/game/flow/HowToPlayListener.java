/*
 * Opens the how-to-play page on the map screen each time the button it is attached to fires a
 * change event.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class HowToPlayListener extends ChangeListener {
    final MapScreen screen;

    HowToPlayListener(MapScreen game) {
        this.screen = game;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.showHowToPlay();
    }
}

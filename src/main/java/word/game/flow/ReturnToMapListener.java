/*
 * On a change event, blocks touches on the level view, then defers a ReturnToMapTask that swaps in
 * a new map screen, so no further taps land while it waits.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class ReturnToMapListener extends ChangeListener {
    final LevelScreen screen;

    ReturnToMapListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.view.getRoot().setTouchable(Touchable.disabled);
        screen.runLater(new ReturnToMapTask(this));
    }
}

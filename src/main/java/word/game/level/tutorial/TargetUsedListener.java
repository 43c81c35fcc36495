/*
 * Tells the hint tutorial its target was used whenever the pointed-at actor fires a change event.
 */
package word.game.level.tutorial;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class TargetUsedListener extends ChangeListener {
    final HintTutorial tutorial;

    TargetUsedListener(HintTutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        tutorial.onTargetUsed();
    }
}

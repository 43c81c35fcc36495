/*
 * Flips the owning toggle switch each time the component it listens to fires a change event.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class KnobChangeListener extends ChangeListener {
    final ToggleSwitch owner;

    KnobChangeListener( ToggleSwitch owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        owner.toggle();
    }
}

/*
 * Finishes a toggle after the knob's slide. It calls the switch's stored listener, which must be a
 * ChangeListener, with a new event, then re-enables touch on the stage root.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class EnableRunnable implements Runnable {

    final ToggleSwitch owner;

    EnableRunnable( ToggleSwitch owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if( owner.changeListener != null) {
            ((ChangeListener) owner.changeListener).changed( new ChangeListener.ChangeEvent(), owner);
        }
        owner.getStage().getRoot().setTouchable( Touchable.enabled);
    }
}

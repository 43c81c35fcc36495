/*
 * Forwards the spin button's change event, which scene2d buttons fire when clicked, to the
 * dialog's onSpinClicked.
 */
package word.game.bonus.wheel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class SpinButtonListener extends ChangeListener {
    final LuckyWheelDialog screen;

    SpinButtonListener(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.onSpinClicked();
    }
}

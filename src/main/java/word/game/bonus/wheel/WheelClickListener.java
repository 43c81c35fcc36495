/*
 * On a change event, disables touch on the whole stage and asks the dialog to show its result
 * panel, which blocks further input while the panel appears.
 */
package word.game.bonus.wheel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class WheelClickListener extends ChangeListener {
    final LuckyWheelDialog screen;

    WheelClickListener(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.getStage().getRoot().setTouchable(Touchable.disabled);
        screen.showResultPanel();
    }
}

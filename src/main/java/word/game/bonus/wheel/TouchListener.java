/*
 * Collects the prize on a tap. touchDown returns true so scene2d delivers the matching touchUp,
 * which disables all stage input and then calls collectPrize.
 */
package word.game.bonus.wheel;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

class TouchListener extends InputListener {
    final LuckyWheelDialog screen;

    TouchListener(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    /**
     * Input is disabled before collecting, so further taps are ignored until something turns it
     * back on.
     */
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        (this.screen.getStage().getRoot()).setTouchable(Touchable.disabled);
        this.screen.collectPrize();
    }
}

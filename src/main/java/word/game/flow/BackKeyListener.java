/*
 * Forwards Android back or desktop backspace presses to the owning screen's handleBackKey, and
 * never consumes the key so other input processors still see it.
 */
package word.game.flow;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

class BackKeyListener extends InputAdapter {
    final GameScreen owner;

    BackKeyListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean keyDown(int key) {
        // back key or backspace
        if (key == Input.Keys.BACK || key == Input.Keys.BACKSPACE) {
            owner.handleBackKey();
        }
        return false;
    }
}

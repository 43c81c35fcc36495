package word.game.flow;

import com.badlogic.gdx.Input;

class BackKeyListener extends com.badlogic.gdx.InputAdapter {
    final GameScreen owner;

    BackKeyListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean keyDown(int key) {
        // back key or backspace
        if (key == Input.Keys.BACK || key == Input.Keys.BACKSPACE) {
            owner.isTopWordRevealed();
        }
        return false;
    }
}

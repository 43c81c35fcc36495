package word.game.flow;

class BackKeyListener extends com.badlogic.gdx.InputAdapter {
    final GameScreen owner;

    BackKeyListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean keyDown(int key) {
        // back key or backspace
        if (key == 4 || key == 67) {
            owner.isTopWordRevealed();
        }
        return false;
    }
}

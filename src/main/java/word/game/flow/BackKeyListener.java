package word.game.flow;

class BackKeyListener extends b.a.a.j {
    final GameScreen owner;

    BackKeyListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean c(int key) {
        // back key or backspace
        if (key == 4 || key == 67) {
            owner.isTopWordRevealed();
        }
        return false;
    }
}

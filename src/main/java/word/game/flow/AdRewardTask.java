package word.game.flow;

import word.game.Game;

class AdRewardTask implements Runnable {
    final ClickHandler owner;

    AdRewardTask(ClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Game parent = owner.game.game;
        parent.setScreen(new LevelScreen(parent));
    }
}

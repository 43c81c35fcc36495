package word.game.flow;

import word.game.Game;

/**
 * Replaces the current screen with a new LevelScreen for the game of the map screen the click came
 * from.
 */
class StartLevelTask implements Runnable {
    final ClickHandler owner;

    StartLevelTask(ClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Game parent = owner.screen.game;
        parent.setScreen(new LevelScreen(parent));
    }
}

/*
 * Replaces the current screen with a new MapScreen built on the owner's game instance.
 */
package word.game.flow;

import word.game.Game;

class ScreenStartTask implements Runnable {
    final GameScreen owner;

    ScreenStartTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Game game = owner.game;
        game.setScreen(new MapScreen(game));
    }
}

/*
 * Builds a fresh MapScreen for the level screen's game and makes it the current screen.
 */
package word.game.flow;

class ReturnToMapTask implements Runnable {
    final ReturnToMapListener owner;

    ReturnToMapTask(ReturnToMapListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MapScreen screen = new MapScreen(owner.screen.game);
        owner.screen.game.setScreen(screen);
    }
}

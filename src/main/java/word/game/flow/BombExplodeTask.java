/*
 * Runnable that has the level screen explode the bomb when run.
 */
package word.game.flow;

class BombExplodeTask implements Runnable {
    final LevelScreen screen;

    BombExplodeTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.explodeBomb();
    }
}

/*
 * Removes the crossword's monster actor from the stage and clears the reference, so running it
 * again does nothing.
 */
package word.game.flow;

class MonsterRemoveTask implements Runnable {
    final LevelScreen screen;

    MonsterRemoveTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.crossword.monster != null) {
            screen.crossword.monster.remove();
            screen.crossword.monster = null;
        }
    }
}

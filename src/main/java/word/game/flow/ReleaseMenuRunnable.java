/*
 * Removes the screen's menu actor if one exists and nulls the reference, so a second run does
 * nothing.
 */
package word.game.flow;

class ReleaseMenuRunnable implements Runnable {

    final LevelScreen screen;

    ReleaseMenuRunnable(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.menuActor != null) {
            screen.menuActor.remove();
            screen.menuActor = null;
        }
    }
}

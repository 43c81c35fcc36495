/*
 * When run, locks input on the level screen's board view.
 */
package word.game.flow;

class ScreenStopTask implements Runnable {
    final LevelScreen screen;

    ScreenStopTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.boardView.lockInput();
    }
}

/*
 * Runnable that starts the level screen's single-hint button wiggling, only when that button
 * exists and the level index is at least 2.
 */
package word.game.flow;

class IdleNudgeTask implements Runnable {
    final LevelScreen screen;

    IdleNudgeTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.singleHintButton != null && screen.model.levelInfo.level >= 2) {
            screen.singleHintButton.startWiggle();
        }
    }
}

package word.game.flow;

import word.game.data.SaveData;

/**
 * When run, turns off the flying-icon toggle, adds amount to the level score, saves the new total
 * and passes it with action to the status bar's addScore.
 */
class DelayedCallbackTask implements Runnable {
    final LevelScreen screen;
    final int amount;
    final Runnable action;

    DelayedCallbackTask(LevelScreen screen, int delay, Runnable action) {
        this.screen = screen;
        this.amount = delay;
        this.action = action;
    }

    @Override
    public void run() {
        screen.flyingIconToggle.setActive(false);
        screen.score += amount;
        SaveData.saveScore(screen.score);
        screen.topBar.statusBar.addScore(screen.score, action);
    }
}

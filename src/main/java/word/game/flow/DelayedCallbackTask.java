package word.game.flow;

import word.game.data.SaveData;

class DelayedCallbackTask implements Runnable {
    final LevelScreen screen;
    final int delay;
    final Runnable action;

    DelayedCallbackTask(LevelScreen screen, int delay, Runnable action) {
        this.screen = screen;
        this.delay = delay;
        this.action = action;
    }

    @Override
    public void run() {
        screen.loader.setActive(false);
        screen.score += delay;
        SaveData.addScore(screen.score);
        screen.hud.scoreBar.addScore(screen.score, action);
    }
}

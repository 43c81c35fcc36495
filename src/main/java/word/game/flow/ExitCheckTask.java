package word.game.flow;

import word.game.platform.Settings;

class ExitCheckTask implements Runnable {
    final LevelScreen screen;

    ExitCheckTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Settings settings = screen.game.settings;
        if (settings == null || !settings.isBlocked() || !screen.model.retryAllowed) {
            screen.continueAction.run();
        } else {
            screen.showExitConfirm();
        }
    }
}

package word.game.flow;

import word.game.data.Clock;
import word.game.platform.Localization;

class ScreenRestartTask implements Runnable {
    final PanelShowTask task;

    ScreenRestartTask(PanelShowTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.screen.model.levelInfo.levelId == Localization.currentLanguage.index) {
            task.screen.restartLevel();
            return;
        }
        task.screen.hud.hudBar.setProgress(Clock.getValue());
        task.screen.model.reset();

        task.screen.levelStage.remove();
        task.screen.levelStage.setActive(false);
    }
}

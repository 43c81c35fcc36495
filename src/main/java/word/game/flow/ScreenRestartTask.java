package word.game.flow;

import word.game.service.Clock;
import word.game.service.Localization;

class ScreenRestartTask implements Runnable {
    final PanelShowTask task;

    ScreenRestartTask(PanelShowTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.screen.session.info.levelId == Localization.constants.lastLevel) {
            task.screen.restartLevel();
            return;
        }
        task.screen.hud.hudBar.setProgress(Clock.getValue());
        task.screen.session.reset();

        task.screen.levelStage.R();
        task.screen.levelStage.setActive(false);
    }
}

/*
 * Runs when a level stage is done. On the language's last level it returns to the map. Otherwise
 * it refreshes the coin counter, resets the model, and takes the level stage off the stage and
 * deactivates it.
 */
package word.game.flow;

import word.game.data.Inventory;
import word.game.platform.Localization;

class LevelStageDoneTask implements Runnable {
    final PanelShowTask task;

    LevelStageDoneTask(PanelShowTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // levelId is level + 1, so it equals levelCount only on the language's last level.
        if (task.screen.model.levelInfo.levelId == Localization.currentLanguage.levelCount) {
            task.screen.returnToMap();
            return;
        }
        task.screen.topBar.counter.updateScoreLabel(Inventory.getCoins());
        task.screen.model.reset();

        task.screen.levelStage.remove();
        task.screen.levelStage.setActive(false);
    }
}

/*
 * Shows the level-complete stage on the level screen: it closes the top dialog, builds or reuses
 * the LevelStage, feeds it the level's words and score, then credits coins and disables controls.
 */
package word.game.flow;

import word.game.effect.Finishable;
import word.game.level.LevelStage;
import word.game.ui.BaseDialog;
import word.game.ui.WordQuizScreen;
import word.game.data.Inventory;

class PanelShowTask implements Runnable {
    final LevelScreen screen;

    PanelShowTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.dialogStack.size() > 0) {
            Finishable head = screen.dialogStack.peek();
            if (head instanceof BaseDialog) {
                ((BaseDialog) head).close();
            }
        }
        // The stage is built only on the first run; later runs re-add the same stage, which keeps
        // its listener and finish task.
        if (screen.levelStage == null) {
            screen.levelStage = new LevelStage(screen,
                    screen.view.getWidth(), screen.view.getHeight());
            screen.levelStage.setListener(screen);
            screen.levelStage.setOnFinished(new LevelStageDoneTask(this));
        }
        screen.view.addActor(screen.levelStage);
        screen.levelStage.setActive(true);
        screen.levelStage.getColor().a = 1.0f;
        WordQuizScreen.pageNames = screen.model.levelInfo.getLayout().getWordTexts(true);
        // Coins read here are later set to this value plus the score, whatever onLevelComplete
        // does in between; for example, 120 coins and a score of 30 give 150.
        int previousCoins = Inventory.getCoins();
        screen.levelStage.onLevelComplete(screen.score, screen.model.levelInfo.levelId);
        Inventory.setCoins(previousCoins + screen.score);
        screen.disableControls();
    }
}

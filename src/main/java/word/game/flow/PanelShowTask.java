package word.game.flow;

import word.game.effect.Finishable;
import word.game.level.LevelStage;
import word.game.ui.BaseDialog;
import word.game.ui.WordQuizScreen;
import word.game.data.Clock;

class PanelShowTask implements Runnable {
    final LevelScreen screen;

    PanelShowTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.wordStack.size() > 0) {
            Finishable head = screen.wordStack.peek();
            if (head instanceof BaseDialog) {
                ((BaseDialog) head).close();
            }
        }
        if (screen.levelStage == null) {
            screen.levelStage = new LevelStage(screen,
                    screen.view.getWidth(), screen.view.getHeight());
            screen.levelStage.setListener(screen);
            screen.levelStage.setOnFinished(new ScreenRestartTask(this));
        }
        screen.view.addActor(screen.levelStage);
        screen.levelStage.setActive(true);
        screen.levelStage.getColor().a = 1.0f;
        WordQuizScreen.pageNames = screen.model.levelInfo.getLayout().getWord(true);
        int previousScore = Clock.getValue();
        screen.levelStage.onLevelComplete(screen.score, screen.model.levelInfo.levelId);
        Clock.setValue(previousScore + screen.score);
        screen.hideHud();
    }
}

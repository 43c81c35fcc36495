package word.game.flow;

import word.game.data.SaveData;
import word.game.level.tutorial.MessageTutorial;
import word.game.level.tutorial.TutorialOverlay;

class TutorialRetryListener implements TutorialOverlay.Callback {
    final LevelTransitionListener owner;

    TutorialRetryListener(LevelTransitionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent() {
        ((MessageTutorial) owner.screen.overlay).button.setDisabled(true);
        SaveData.markRetry();
        owner.screen.blastTool.resume();
    }
}

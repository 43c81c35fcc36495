package word.game.flow;

import word.game.save.SaveData;
import word.game.ui.tutorial.MessageTutorial;
import word.game.ui.tutorial.TutorialOverlay;

class WheelSpinCallback implements TutorialOverlay.Callback {

    final LevelScreen screen;

    WheelSpinCallback(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction() {
        MessageTutorial tutorial = (MessageTutorial) screen.overlay;
        tutorial.actionButton.setEnabled(true);
        SaveData.markTutorialDone();
    }
}

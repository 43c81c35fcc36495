package word.game.flow;

import word.game.save.SaveData;
import word.game.ui.tutorial.MessageTutorial;
import word.game.ui.tutorial.TutorialOverlay;

class WheelResultCallback implements TutorialOverlay.Callback {

    final LevelScreen screen;

    WheelResultCallback(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction() {
        ((MessageTutorial) screen.overlay).actionButton.setEnabled(true);
        SaveData.markWheelTutorialDone();
    }
}

package word.game.flow;

import word.game.data.SaveData;
import word.game.level.tutorial.MessageTutorial;
import word.game.level.tutorial.TutorialOverlay;

class WheelResultCallback implements TutorialOverlay.Callback {

    final LevelScreen screen;

    WheelResultCallback(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onEvent() {
        ((MessageTutorial) screen.overlay).button.setDisabled(true);
        SaveData.markWheelTutorialDone();
    }
}

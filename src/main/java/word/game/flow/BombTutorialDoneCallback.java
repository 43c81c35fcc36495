/*
 * Finish callback of the bomb tutorial that disables the message tutorial's button, so it fires no
 * more change events, and records the bomb tutorial as shown.
 */
package word.game.flow;

import word.game.data.SaveData;
import word.game.level.tutorial.MessageTutorial;
import word.game.level.tutorial.TutorialOverlay;

class BombTutorialDoneCallback implements TutorialOverlay.Callback {

    final LevelScreen screen;

    BombTutorialDoneCallback(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onEvent() {
        MessageTutorial tutorial = (MessageTutorial) screen.overlay;
        tutorial.button.setDisabled(true);
        SaveData.markBombTutorialShown();
    }
}

/*
 * Finish callback of the gold tutorial that disables the message tutorial's button, so it fires no
 * more change events, and records the gold tutorial as shown.
 */
package word.game.flow;

import word.game.data.SaveData;
import word.game.level.tutorial.MessageTutorial;
import word.game.level.tutorial.TutorialOverlay;

class GoldTutorialDoneCallback implements TutorialOverlay.Callback {

    final LevelScreen screen;

    GoldTutorialDoneCallback(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onEvent() {
        ((MessageTutorial) screen.overlay).button.setDisabled(true);
        SaveData.markGoldTutorialShown();
    }
}

/*
 * A tutorial overlay callback whose only work is to record in saved data that the bonus-word
 * tutorial was shown.
 */
package word.game.flow;

import word.game.data.SaveData;
import word.game.level.tutorial.TutorialOverlay;

class TutorialFinishListener implements TutorialOverlay.Callback {
    final LevelScreen screen;

    TutorialFinishListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onEvent() {
        SaveData.markBonusWordTutorialShown();
    }
}

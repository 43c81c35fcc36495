/*
 * When the overlay reports it was dismissed, disables the tutorial button and records the second
 * bonus-word tutorial as shown, without dismissing anything itself.
 */
package word.game.ui.popup.extra;

import word.game.data.SaveData;
import word.game.level.tutorial.TutorialOverlay;

class TutorialDismissListener implements TutorialOverlay.Listener {
    final ExtraWordsIncompletePanel owner;

    TutorialDismissListener(ExtraWordsIncompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onDismissed() {
        owner.tutorial.button.setDisabled(true);
        SaveData.setBonusWordTutorial2Shown();
    }
}

/*
 * Finish callback of the UFO tutorial that disables the tutorial's button, records the tutorial as
 * shown, and then starts the blast tool hovering.
 */
package word.game.flow;

import word.game.data.SaveData;
import word.game.level.tutorial.MessageTutorial;
import word.game.level.tutorial.TutorialOverlay;

class BlastTutorialDoneCallback implements TutorialOverlay.Callback {
    final BlastToolListener owner;

    BlastTutorialDoneCallback(BlastToolListener owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent() {
        ((MessageTutorial) owner.screen.overlay).button.setDisabled(true);
        SaveData.markUfoTutorialShown();
        owner.screen.blastTool.startHovering();
    }
}

/*
 * When the tutorial message's control changes, runs the message's onFinish callback, then
 * dismisses the screen overlay reached through the blast tool listener, passing tutorialFinish.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.level.tutorial.MessageTutorial;

class TutorialStepListener extends ChangeListener {
    final BlastToolListener owner;
    final MessageTutorial dialog;

    TutorialStepListener(BlastToolListener owner, MessageTutorial dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        dialog.onFinish.onEvent();
        owner.screen.overlay.dismiss(owner.screen.tutorialFinish, true);
    }
}

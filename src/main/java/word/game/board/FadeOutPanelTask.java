/*
 * Fades the owner's background to alpha 0 over 0.2 seconds, then runs the owner's dismissCallback.
 * The three action objects are kept on the owner and reused, so running this again builds no new
 * actions.
 */
package word.game.board;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Fades out the panel's background and then removes the panel.
 */
class FadeOutPanelTask implements Runnable {

    final RewardAdPanel owner;


    FadeOutPanelTask(RewardAdPanel owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        if (owner.backgroundFadeOut == null) {
            owner.backgroundFadeOut = new AlphaAction();
        } else {
            // reset clears the earlier duration and target alpha, so both are set again below.
            owner.backgroundFadeOut.reset();
        }
        owner.backgroundFadeOut.setAlpha(0.0F);
        owner.backgroundFadeOut.setDuration(0.2F);
        if (owner.finishAction == null) {
            owner.finishAction = new RunnableAction();
        } else {
            owner.finishAction.reset();
        }
        // Reads dismissCallback now, so the callback set when the task runs is the one used.
        owner.finishAction.setRunnable(owner.dismissCallback);
        if (owner.exitSequence == null) {
            owner.exitSequence = new SequenceAction();
        } else {
            // Resetting the sequence empties its children, so it holds exactly two actions each
            // time rather than piling up.
            owner.exitSequence.reset();
        }
        owner.exitSequence.addAction(owner.backgroundFadeOut);
        owner.exitSequence.addAction(owner.finishAction);
        owner.background.addAction(owner.exitSequence);
    }
}

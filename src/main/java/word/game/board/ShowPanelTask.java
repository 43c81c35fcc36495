package word.game.board;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Fades out the panel's background and then removes the panel.
 */
class ShowPanelTask implements Runnable {

    final RewardAdPanel owner;


    ShowPanelTask(RewardAdPanel owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        if (owner.fadeInAction == null) {
            owner.fadeInAction = new AlphaAction();
        } else {
            owner.fadeInAction.reset();
        }
        owner.fadeInAction.setAlpha(0.0F);
        owner.fadeInAction.setDuration(0.2F);
        if (owner.finishAction == null) {
            owner.finishAction = new RunnableAction();
        } else {
            owner.finishAction.reset();
        }
        owner.finishAction.setRunnable(owner.dismissCallback);
        if (owner.entranceAction == null) {
            owner.entranceAction = new SequenceAction();
        } else {
            owner.entranceAction.reset();
        }
        owner.entranceAction.addAction(owner.fadeInAction);
        owner.entranceAction.addAction(owner.finishAction);
        owner.background.addAction(owner.entranceAction);
    }
}

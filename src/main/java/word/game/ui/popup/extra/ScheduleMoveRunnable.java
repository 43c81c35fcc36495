package word.game.ui.popup.extra;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ScheduleMoveRunnable implements Runnable {
    final ExtraWordsCompletePanel owner;

    ScheduleMoveRunnable(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stage.counter.addAction(new SequenceAction(Actions.fadeOut(0.1F), Actions.run(owner.onRetry)));
    }
}

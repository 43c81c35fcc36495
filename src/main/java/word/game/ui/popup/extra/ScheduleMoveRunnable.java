package word.game.ui.popup.extra;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

class ScheduleMoveRunnable implements Runnable {
    final ExtraWordsCompletePanel owner;

    ScheduleMoveRunnable(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stage.counter.addAction(new SequenceAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(0.1F), com.badlogic.gdx.scenes.scene2d.actions.Actions.run(owner.onRetry)));
    }
}

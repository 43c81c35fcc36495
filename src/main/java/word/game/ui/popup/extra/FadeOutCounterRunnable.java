/*
 * Fades the top bar's coin counter out over 0.1 seconds, then runs the owner's returnCounter as
 * the next step of the same action sequence on the counter.
 */
package word.game.ui.popup.extra;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class FadeOutCounterRunnable implements Runnable {
    final ExtraWordsCompletePanel owner;

    FadeOutCounterRunnable(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.topBar.counter.addAction(new SequenceAction(Actions.fadeOut(0.1F), Actions.run(owner.returnCounter)));
    }
}

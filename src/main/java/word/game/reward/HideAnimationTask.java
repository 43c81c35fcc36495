/*
 * Starts the shop's 0.2-second closing animations. The content slides up by its own height, the
 * backdrop fades out, and the top bar's counter moves above the top edge.
 */
package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

class HideAnimationTask implements Runnable {

    final ShopScreen screen;

    HideAnimationTask(ShopScreen screen1) {
        screen = screen1;
    }

    public void run() {
        screen.content.addAction(Actions.moveBy(0.0f, screen.content.getHeight(), 0.2f));
        screen.backdrop.addAction(Actions.fadeOut(0.2f));
        // move the banner above the top edge, then run the hide action
        MoveToAction move = Actions.moveTo(screen.topBar.counter.getX(), screen.getHeight() + screen.shopLabel.getHeight(), 0.2f);
        RunnableAction hide = new RunnableAction();
        hide.setRunnable(screen.hideAction);
        // The sequence ties hideAction to the end of the counter's move only, not to the content
        // slide or the fade, though all three share one duration.
        screen.topBar.counter.addAction(new SequenceAction(move, hide));
    }

}

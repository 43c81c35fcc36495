/*
 * Runs as an action callback that slides the Rocket back in from the left edge, then hands off to
 * RefreshBoardTask.
 */
package word.game.board;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

/**
 * Moves the board from x = 0 back to its resting position, then
 * refreshes the board state once the animation completes.
 */
class SlideInTask implements Runnable {

    final Rocket owner;

    SlideInTask(Rocket rocket) {
        owner = rocket;
    }


    @Override
    public void run() {
        owner.setRotation(0.0F);
        // Starts upright at x = 0 and keeps homeY, so only x animates.
        owner.setPosition(0.0F, owner.homeY);
        MoveToAction slideTo =
                Actions.moveTo(
                        owner.homeX, owner.homeY, 1.0F, Interpolation.fastSlow);
        RunnableAction refreshTask = new RunnableAction();
        refreshTask.setRunnable(new RefreshBoardTask(this));
        SequenceAction sequence = new SequenceAction(slideTo, refreshTask);
        owner.addAction(sequence);
    }
}

/*
 * A reusable sequence action built by configure from absolute MoveToActions along one axis, ending
 * at the start position and then an optional callback. configure records the actor's position at
 * call time, so the wobble returns there even if the actor has moved before the sequence runs.
 */
package word.game.effect;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

// Moves the target back and forth with shrinking amplitude, then back to its start
public class WobbleAction extends SequenceAction
{
    private MoveToAction moveLeftWide;
    private MoveToAction moveRightWide;
    private MoveToAction moveLeftMid;
    private MoveToAction moveRightMid;
    private MoveToAction moveLeftNarrow;
    private MoveToAction moveRightNarrow;
    private MoveToAction moveCenter;
    private AlphaAction delayAction;
    private RunnableAction callbackAction;

    /**
     * Can be called again on the same instance: the sequence is cleared and each step object is
     * reset and reused rather than reallocated.
     */
    public void configure(Actor target, boolean horizontal, float width, Runnable callbackAction)
    {
        float startX = target.getX();
        float startY = target.getY();

        // Clears previously added steps so reconfiguring does not stack a second wobble onto the
        // first.
        this.reset();

        if (moveLeftWide == null) moveLeftWide = new MoveToAction(); else moveLeftWide.reset();
        if (moveRightWide == null) moveRightWide = new MoveToAction(); else moveRightWide.reset();

        if (moveLeftMid == null) moveLeftMid = new MoveToAction(); else moveLeftMid.reset();
        if (moveRightMid == null) moveRightMid = new MoveToAction(); else moveRightMid.reset();

        if (moveLeftNarrow == null) moveLeftNarrow = new MoveToAction(); else moveLeftNarrow.reset();
        if (moveRightNarrow == null) moveRightNarrow = new MoveToAction(); else moveRightNarrow.reset();

        if (moveCenter == null) moveCenter = new MoveToAction(); else moveCenter.reset();

        if (delayAction == null) delayAction = new AlphaAction(); else delayAction.reset();

        // Amplitudes are 0.5, 0.33 and 0.25 of width on each side. With width 40 horizontal from x
        // 100 the stops are 80, 120, 86.8, 113.2, 90, 110 and then 100.
        if (horizontal)
            moveLeftWide.setPosition(startX - width * 0.5f, startY);
        else
            moveLeftWide.setPosition(startX, startY - width * 0.5f);

        // Step durations 0.1, 0.1, 0.07, 0.07, 0.04, 0.04 and 0.02 s give a total of 0.34 s.
        moveLeftWide.setDuration(0.1f);

        this.addAction(moveLeftWide);

        if (horizontal)
            moveRightWide.setPosition(startX + width * 0.5f, startY);
        else
            moveRightWide.setPosition(startX, startY + width * 0.5f);

        moveRightWide.setDuration(0.1f);

        this.addAction(moveRightWide);

        if (horizontal)
            moveLeftMid.setPosition(startX - width * 0.33f, startY);
        else
            moveLeftMid.setPosition(startX, startY - width * 0.33f);

        moveLeftMid.setDuration(0.07f);

        this.addAction(moveLeftMid);

        if (horizontal)
            moveRightMid.setPosition(startX + width * 0.33f, startY);
        else
            moveRightMid.setPosition(startX, startY + width * 0.33f);

        moveRightMid.setDuration(0.07f);

        this.addAction(moveRightMid);

        if (horizontal)
            moveLeftNarrow.setPosition(startX - width * 0.25f, startY);
        else
            moveLeftNarrow.setPosition(startX, startY - width * 0.25f);

        moveLeftNarrow.setDuration(0.04f);

        this.addAction(moveLeftNarrow);

        if (horizontal)
            moveRightNarrow.setPosition(startX + width * 0.25f, startY);
        else
            moveRightNarrow.setPosition(startX, startY + width * 0.25f);

        moveRightNarrow.setDuration(0.04f);

        this.addAction(moveRightNarrow);

        moveCenter.setPosition(startX, startY);
        moveCenter.setDuration(0.02f);

        this.addAction(moveCenter);

        // The callback step is added only for a non-null runnable, and it runs after the actor is
        // back at its start.
        if (callbackAction != null)
        {
            if (this.callbackAction == null) this.callbackAction = new RunnableAction();
            else this.callbackAction.reset();

            this.callbackAction.setRunnable(callbackAction);

            this.addAction(this.callbackAction);
        }
    }
}

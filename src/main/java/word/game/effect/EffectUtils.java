/*
 * Static helpers that queue scene2d actions on an actor: an endless pulse, a delayed shrink to
 * zero scale, a delayed grow from zero scale and a wobble through WobbleAction. Each helper adds
 * its action to the actor and returns at once, so the motion plays out as the stage acts and any
 * callback runs as the last step of the sequence. A separate check reports the screen's
 * height-to-width ratio.
 */
package word.game.effect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import word.game.anim.Interpolations;

public class EffectUtils
{
    /**
     * Loops forever between scale 0.95 and 1.0, one second each way, and ends only if the actor's
     * actions are cleared.
     */
    public static void pulseForever(Actor source)
    {
        source.addAction(Actions.forever(new SequenceAction(Actions.scaleTo(0.95f, 0.95f, 1.0f), Actions.scaleTo(1.0f, 1.0f, 1.0f))));
    }

    public static void shrinkOutEffect(Actor source, float inTime, float holdTime, Runnable callFinish)
    {
        // A null or hidden actor gets no action at all, so callFinish is never run in that case.
        if (source != null && source.isVisible())
        {
            // Steps run in order: wait inTime, shrink to zero over 0.3 s, optionally hold, then
            // call back. The actor stays visible at zero scale afterwards.
            ParallelAction sequence = new SequenceAction();

            sequence.addAction(Actions.delay(inTime));
            sequence.addAction(Actions.scaleTo(0, 0, 0.3f, Interpolations.shrink));

            // A hold of zero or less adds no delay, so the callback follows the shrink directly.
            if (holdTime > 0)
                sequence.addAction(Actions.delay(holdTime));

            if (callFinish != null)
                sequence.addAction(Actions.run(callFinish));

            source.addAction(sequence);
        }
    }

    public static void growInEffect(Actor source, float inTime, Runnable callFinish)
    {
        if (source != null && source.isVisible())
        {
            // Scale is set to zero at once, so the actor is not seen during the inTime delay
            // before it grows back to 1 over 0.3 s.
            source.setScale(0f);
            ParallelAction sequence = new SequenceAction();
            sequence.addAction(Actions.delay(inTime));
            sequence.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolations.grow));

            if (callFinish != null)
                sequence.addAction(Actions.run(callFinish));

            source.addAction(sequence);
        }
    }

    // A wobble action of its own for each target
    public static void wobbleEffect(Actor source, boolean horizontal, float width, Runnable callback)
    {
        // Source must be non-null, since configure reads its position and the action is added to
        // it.
        WobbleAction wobbleAction = new WobbleAction();

        wobbleAction.configure(source, horizontal, width, callback);

        source.addAction(wobbleAction);
    }

    /**
     * Same as the full overload with no hold after the shrink.
     */
    public static void shrinkOutEffect(Actor source, float inTime, Runnable callFinish)
    {
        EffectUtils.shrinkOutEffect(source, inTime, 0, callFinish);
    }

    public static boolean isWideScreen()
    {
        // Height over width: a 1080x1920 portrait screen gives 1.78 and returns false, while
        // 1080x1440 gives 1.33 and 1920x1080 landscape gives 0.56, both returning true.
        float ratio = (float)Gdx.graphics.getHeight() / (float)Gdx.graphics.getWidth();

        boolean isNarrow = false;

        if (ratio < 1.43f)
            isNarrow = true;

        return isNarrow;
    }

}

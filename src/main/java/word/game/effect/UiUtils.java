package word.game.effect;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Pop-in and pop-out of the level's widgets, and the screen-shape check used by the layout.
 */
public class UiUtils
{
    /**
     * Scales the actor up from nothing after the delay, then runs the callback.
     */
    public static void appear(Actor actor, float delay, Runnable onDone)
    {
        if (actor != null && actor.isVisible())
            EffectUtils.growInEffect(actor, delay, onDone);
        else if (onDone != null)
            onDone.run();
    }

    /**
     * Scales the actor down to nothing after the delay, then runs the callback.
     */
    public static void disappear(Actor actor, float delay, Runnable onDone)
    {
        if (actor != null && actor.isVisible())
            EffectUtils.shrinkOutEffect(actor, delay, onDone);
        else if (onDone != null)
            onDone.run();
    }

    public static boolean isSmallScreen()
    {
        return EffectUtils.isWideScreen();
    }
}

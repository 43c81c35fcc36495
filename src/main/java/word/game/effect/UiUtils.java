package word.game.effect;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import word.game.assets.AssetLoader;
import word.game.theme.Colors;

/**
 * Pop-in and pop-out of the level's widgets, the word on a button drawn by its image alone, and the screen-shape check used by the layout.
 */
public class UiUtils
{
    /**
     * Scales the actor up from nothing after the delay, then runs the callback.
     */
    public static void appear(Actor actor, float delay, Runnable onDone)
    {
        // A null or hidden actor skips the effect, but the callback still runs at once, so chains
        // continue.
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
        // As in appear(), a null or hidden actor runs the callback straight away.
        if (actor != null && actor.isVisible())
            EffectUtils.shrinkOutEffect(actor, delay, onDone);
        else if (onDone != null)
            onDone.run();
    }

    /**
     * Lays the word over the button at the given alignment, scaled down to its width, so that a button drawn by its image alone says what it does.
     */
    public static void caption(Group button, String word, int align, AssetManager assets)
    {
        Label label = new Label(word, new Label.LabelStyle(assets.get(AssetLoader.SMALL_FONT, BitmapFont.class), Colors.buttonColor));
        label.setAlignment(align);
        // The label only ever shrinks. For example, a 100-wide button with a 200-wide label gives
        // a scale of 0.5.
        label.setFontScale(Math.min(1, button.getWidth() / label.getPrefWidth()));
        label.setFillParent(true);
        // Taps pass through the label to the button underneath.
        label.setTouchable(Touchable.disabled);
        button.addActor(label);
    }

    public static boolean isSmallScreen()
    {
        return EffectUtils.isWideScreen();
    }
}

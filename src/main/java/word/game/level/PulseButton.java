package word.game.level;

import word.game.assets.Textures;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A button that plays a short pulse (scale up, then back to normal size) when triggered.
 */
public class PulseButton extends ImageButton {

    public boolean looping;

    /**
     * Create a pulse button with its up and down textures, anchored at its
     * center so the scale-up is symmetric around the button's own center.
     */
    public PulseButton () {
        super(new TextureRegionDrawable(Textures.pulseButtonUp), new TextureRegionDrawable(Textures.pulseButtonDown));
        setOrigin(Align.center);
    }

    /**
     * Begin the pulse animation. When it completes, the optional
     * {@code onFinished} Runnable is run.
     */
    public void playPulse (Runnable onFinished) {
        // SequenceAction extends ParallelAction, so its children still run one after another,
        // taking 0.1 s in total before the callback.
        ParallelAction seq = new SequenceAction();
        // enlarge the button by 20% over 0.03 seconds
        seq.addAction(Actions.scaleTo(1.2F, 1.2F, 0.03F));
        // shrink back to normal size over 0.07 seconds
        seq.addAction(Actions.scaleTo(1.0F, 1.0F, 0.07F));
        // fire the completion callback once the pulse is done
        if (onFinished != null) {
            RunnableAction callback = new RunnableAction();
            callback.setRunnable(onFinished);
            seq.addAction(callback);
        }
        // Each call builds new actions. Calling again mid-pulse runs both sequences at the same
        // time.
        addAction(seq);
    }
}

/*
 * Plays a one-shot burst effect. startBurst tints the image, turns it to a random angle and grows
 * it from 0.7 to 1.9 scale. At the same time a parallel sequence holds, fades the image out and
 * then calls run() to hide it. The action objects live in fields and are reset, not rebuilt, on
 * later bursts.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import word.game.assets.Textures;

public class BurstActor extends Image implements Runnable {

    private ScaleToAction scaleAction;
    private DelayAction holdDelay;
    private AlphaAction fadeOutAction;
    private SequenceAction burstSequence;
    private RunnableAction runCallback;

    public BurstActor() {
        super( Textures.burst);
        setVisible( false);
        // The centre alignment makes scaling and rotation pivot on the middle of the image.
        setOrigin( 1);
        setTouchable( Touchable.disabled);
    }

    public void startBurst(Color tint) {
        // The tint's alpha is copied too, so the fade starts from that alpha, not from 1.
        setColor( tint);
        float randomTurn = MathUtils.random();
        // MathUtils.random() returns a value in [0, 1), so 0.25, for example, gives a 90 degree
        // turn.
        setRotation( randomTurn * 360);
        setScale( 0.7f);
        setVisible( true);

        if( scaleAction == null) {
            scaleAction = new ScaleToAction();
        } else {
            scaleAction.reset();
        }
        scaleAction.setScale(1.9f);
        scaleAction.setDuration(0.3f);
        scaleAction.setInterpolation(Interpolation.fastSlow);

        if( holdDelay == null) {
            holdDelay = new DelayAction();
        } else {
            holdDelay.reset();
        }
        holdDelay.setDuration(0.2f);

        if( fadeOutAction == null) {
            fadeOutAction = new AlphaAction();
        } else {
            fadeOutAction.reset();

        }
        fadeOutAction.setAlpha(0);
        fadeOutAction.setDuration( 0.5f);

        if( burstSequence == null) {
            burstSequence = new SequenceAction();
        } else {
            // Reset empties the sequence, so its steps are appended again below.
            burstSequence.reset();
        }

        if( runCallback == null) {
            runCallback = new RunnableAction();
        } else {
            runCallback.reset();
        }
        runCallback.setRunnable( (Runnable) this);

        // The scale runs alongside the delayed fade-out
        burstSequence.addAction( holdDelay);
        burstSequence.addAction( fadeOutAction);
        burstSequence.addAction( runCallback);

        // Timing: the scale ends at 0.3s, the fade runs from 0.2s to 0.7s and the actor hides at
        // about 0.7s.
        addAction( scaleAction);
        addAction( burstSequence);
    }

    @Override
    public void run() {
        setVisible( false);
    }
}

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

    private ScaleToAction spinAction;
    private DelayAction fadeAction;
    private AlphaAction delay;
    private SequenceAction burstSequence;
    private RunnableAction runCallback;

    public BurstActor() {
        super( Textures.burst);
        setVisible( false);
        setOrigin( 1);
        setTouchable( Touchable.disabled);
    }

    public void startBurst(Color tint) {
        setColor( tint);
        float level = MathUtils.random();
        setRotation( level * 360);
        setScale( 0.7f);
        setVisible( true);

        if( spinAction == null) {
            spinAction = new ScaleToAction();
        } else {
            spinAction.reset();
        }
        spinAction.setScale(1.9f);
        spinAction.setDuration(0.3f);
        spinAction.setInterpolation(Interpolation.fastSlow);

        if( fadeAction == null) {
            fadeAction = new DelayAction();
        } else {
            fadeAction.reset();
        }
        fadeAction.setDuration(0.2f);

        if( delay == null) {
            delay = new AlphaAction();
        } else {
            delay.reset();

        }
        delay.setAlpha(0);
        delay.setDuration( 0.5f);

        if( burstSequence == null) {
            burstSequence = new SequenceAction();
        } else {
            burstSequence.reset();
        }

        if( runCallback == null) {
            runCallback = new RunnableAction();
        } else {
            runCallback.reset();
        }
        runCallback.setRunnable( (Runnable) this);

        // The scale runs alongside the delayed fade-out
        burstSequence.addAction( fadeAction);
        burstSequence.addAction( delay);
        burstSequence.addAction( runCallback);

        addAction( spinAction);
        addAction( burstSequence);
    }

    @Override
    public void run() {
        setVisible( false);
    }
}

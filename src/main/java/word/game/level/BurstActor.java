package word.game.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import word.game.assets.Textures;

public class BurstActor extends Image implements Runnable {

    private com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction spinAction;
    private com.badlogic.gdx.scenes.scene2d.actions.DelayAction fadeAction;
    private com.badlogic.gdx.scenes.scene2d.actions.AlphaAction delay;
    private com.badlogic.gdx.scenes.scene2d.actions.SequenceAction burstSequence;
    private com.badlogic.gdx.scenes.scene2d.actions.RunnableAction runCallback;

    public BurstActor() {
        super( Textures.burst);
        setVisible( false);
        setOrigin( 1);
        setTouchable( com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
    }

    public void startBurst(com.badlogic.gdx.graphics.Color tint) {
        setColor( tint);
        float level = com.badlogic.gdx.math.MathUtils.random();
        setRotation( level * 360);
        setScale( 0.7f);
        setVisible( true);

        if( spinAction == null) {
            spinAction = new com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction();
        } else {
            spinAction.reset();
        }
        spinAction.setScale(1.9f);
        spinAction.setDuration(0.3f);
        spinAction.setInterpolation(com.badlogic.gdx.math.Interpolation.fastSlow);

        if( fadeAction == null) {
            fadeAction = new com.badlogic.gdx.scenes.scene2d.actions.DelayAction();
        } else {
            fadeAction.reset();
        }
        fadeAction.setDuration(0.2f);

        if( delay == null) {
            delay = new com.badlogic.gdx.scenes.scene2d.actions.AlphaAction();
        } else {
            delay.reset();

        }
        delay.setAlpha(0);
        delay.setDuration( 0.5f);

        if( burstSequence == null) {
            burstSequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        } else {
            burstSequence.reset();
        }

        if( runCallback == null) {
            runCallback = new com.badlogic.gdx.scenes.scene2d.actions.RunnableAction();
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

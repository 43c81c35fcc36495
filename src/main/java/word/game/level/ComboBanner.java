package word.game.level;

import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import word.game.anim.Interpolations;
import word.game.anim.TimedAction;
import word.game.assets.Fonts;
import word.game.flow.GameScreen;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class ComboBanner extends Group {

    // Score
    Group scoreGroup;
    Label comboLabel;
    private Label bonusLabel;

    // Animations
    private MoveToAction bounceAction;
    private AlphaAction delayAction;
    private Label.LabelStyle labelStyle;
    private Vector2 targetPoint;

    private RunnableAction entryAction;
    private SequenceAction entrySequence;
    private RunnableAction arrowAction;
    private SequenceAction arrowSequence;

    private TimedAction turnAction;

    AlphaAction pulseAction;
    private MoveByAction floatAction;
    private SequenceAction fadeSequence;
    private DelayAction fadeOutAction;

    Runnable pendingCallback;

    boolean ready = true;


    private Runnable showHintTask = new ShowHintRunnable( this);


    private Runnable finishTask = new FinishRunnable( this);

    public ComboBanner( GameScreen screen) {

        float channelWidth = Fonts.comboBanner.getTotalWidth() * 5;

        Actor spiral = new Image( Fonts.comboBanner);
        spiral.setSize( channelWidth, spiral.getHeight());

        setSize( spiral.getWidth(), spiral.getHeight());
        addActor( spiral);

        labelStyle = new Label.LabelStyle( screen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class), Color.WHITE);

        Label comboSide = new Label( Localization.get("combo_side"), labelStyle);
        comboSide.setFontScale( 0.6f);
        comboSide.setX(( getWidth() * 0.90f) - ( comboSide.getWidth() * comboSide.getFontScaleX()));
        comboSide.setY(( getHeight() - comboSide.getHeight()) * 0.5f);
        addActor( comboSide);

        scoreGroup = new Group();
        addActor( scoreGroup);

        Label.LabelStyle comboStyle = new Label.LabelStyle( labelStyle);
        comboLabel = new Label("20", comboStyle);
        scoreGroup.addActor( comboLabel);

        // Size the score group to the label
        scoreGroup.setHeight( comboLabel.getPrefHeight());

        layoutScore();
    }

    final void layoutScore() {

        scoreGroup.setX( getWidth() * 0.18f);
        scoreGroup.setY(( getHeight() - scoreGroup.getHeight()) * 0.5f);
    }

    private void playBounceIn() {

        setVisible(true);
        comboLabel.getColor().a = 0;

        if( bounceAction == null) {
            bounceAction = new MoveToAction();
        } else {
            bounceAction.reset();
        }
        bounceAction.setPosition( -getWidth() * 0.1f, getY());
        bounceAction.setDuration( 0.4f);
        bounceAction.setInterpolation( Interpolations.comboIn);

        // Callback
        if( entryAction == null) {
            entryAction = new RunnableAction();
        } else {
            entryAction.reset();
        }
        entryAction.setRunnable( showHintTask);

        if( entrySequence == null) {
            entrySequence = new SequenceAction();
        } else {
            entrySequence.reset();
        }
        entrySequence.addAction( bounceAction);
        entrySequence.addAction( entryAction);

        addAction( entrySequence);
    }

    private void showBonus(int value) {
        if( bonusLabel == null) {
            bonusLabel = new Label(value + "", labelStyle);
            addActor( bonusLabel);
        }
        bonusLabel.setText("+" + value);
        bonusLabel.setX( scoreGroup.getX()); // recalculate the x-position every time just in case the score shifted
        bonusLabel.setY( getHeight() * 2);
        bonusLabel.getColor().a = 1;

        if( floatAction == null) {
            floatAction = new MoveByAction();
        } else {
            floatAction.reset();
        }
        floatAction.setAmount(0f, getHeight() * 3);
        floatAction.setDuration( 1.0f);
        floatAction.setInterpolation( Interpolation.slowFast);
        bonusLabel.addAction( floatAction);

        if( fadeOutAction == null) {
            fadeOutAction = new DelayAction();
        } else {
            fadeOutAction.reset();
        }
        fadeOutAction.setDuration( 0.7f);

        if( delayAction == null) {
            delayAction = new AlphaAction();
        } else {
            delayAction.reset();
        }
        delayAction.setAlpha(0);
        delayAction.setDuration(0.3f);

        if( fadeSequence == null) {
            fadeSequence = new SequenceAction();
        } else {
            fadeSequence.reset();
        }
        fadeSequence.addAction( fadeOutAction);
        fadeSequence.addAction( delayAction);

        bonusLabel.addAction( fadeSequence);
    }

    public void animateOut( Runnable callback) {
        pendingCallback = callback;

        if( getX() + ( getWidth() * 0.5f) < 0) {
            if( pendingCallback != null) {
                pendingCallback.run();
                pendingCallback = null;
            }
            return;
        }

        if( targetPoint == null) {
            Vector2 point = new Vector2();
            scoreGroup.localToActorCoordinates( getParent(), point);
            targetPoint = point;
        }

        scoreGroup.remove();
        scoreGroup.setPosition( targetPoint.x, targetPoint.y);
        getParent().addActor( scoreGroup);

        if( turnAction == null) {
            turnAction = new RotateToTarget( this);
        } else {
            turnAction.reset();
        }
        turnAction.setStart( targetPoint.x, targetPoint.y);
        turnAction.setFirstControl( getStage().getWidth() * 0.05f, getStage().getHeight() * 0.5f);
        turnAction.setSecondControl( getStage().getWidth() * 0.8f, getY() + getWidth());
        turnAction.setEnd( getStage().getWidth() * 0.7f, -getY() - getHeight());
        turnAction.setDuration( 0.6f);
        turnAction.setInterpolation( Interpolation.slowFast);

        // Callback
        if( arrowAction == null) {
            arrowAction = new RunnableAction();
        } else {
            arrowAction.reset();
        }
        arrowAction.setRunnable( finishTask);

        if( arrowSequence == null) {
            arrowSequence = new SequenceAction();
        } else {
            arrowSequence.reset();
        }
        arrowSequence.addAction( turnAction);
        arrowSequence.addAction( arrowAction);

        scoreGroup.addAction( arrowSequence);

        slideIn();
    }

    public void slideIn() {

        if( bounceAction == null) {
            bounceAction = new MoveToAction();
        } else {
            bounceAction.reset();
        }
        bounceAction.setPosition( -getWidth(), getY());
        bounceAction.setDuration( 0.3f);
        bounceAction.setInterpolation( Interpolations.comboOut);

        if( entrySequence == null) {
            entrySequence = new SequenceAction();
        } else {
            entrySequence.reset();
        }
        entrySequence.addAction( bounceAction);

        addAction( entrySequence);
    }

    public void updateCombo(int combo) {
        comboLabel.setText( combo);
        if( getX() + getWidth() <= 0) {
            playBounceIn();
        } else {
            showBonus( combo);
        }
    }

    public void resetCombo(int combo) {
        comboLabel.setText( combo);
        playBounceIn();
    }
}

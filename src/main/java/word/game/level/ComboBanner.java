/*
 * Runs a combo banner that slides in from the left. updateCombo and resetCombo set the count, then
 * either bounce the banner in or, if it is already showing, float a "+N" bonus above it.
 * animateOut moves the score group into the parent and flies it along a curve while the banner
 * slides off. FinishRunnable then puts the score back, hides the banner and runs the caller's
 * callback. Package-private fields are shared with those runnables, and playBounceIn and slideOut
 * reset and reuse the same move and sequence objects.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import word.game.anim.Interpolations;
import word.game.anim.BezierMoveAction;
import word.game.assets.NinePatches;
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
    private AlphaAction bonusFadeOut;
    private Label.LabelStyle labelStyle;
    /**
     * Start point of the score flight in parent coordinates, computed on the first animateOut and
     * reused afterwards.
     */
    private Vector2 flightStart;

    private RunnableAction entryAction;
    private SequenceAction entrySequence;
    private RunnableAction flightDoneAction;
    private SequenceAction flightSequence;

    private BezierMoveAction turnAction;

    AlphaAction labelFadeIn;
    private MoveByAction floatAction;
    private SequenceAction fadeSequence;
    private DelayAction bonusHoldDelay;

    Runnable pendingCallback;

    boolean flightStarting = true;


    private Runnable showLabelTask = new ShowComboLabelRunnable( this);


    private Runnable finishTask = new FinishRunnable( this);

    public ComboBanner( GameScreen screen) {

        // The banner is five times the nine-patch's total width; its height comes from the image.
        float channelWidth = NinePatches.comboBanner.getTotalWidth() * 5;

        Actor background = new Image( NinePatches.comboBanner);
        background.setSize( channelWidth, background.getHeight());

        setSize( background.getWidth(), background.getHeight());
        addActor( background);

        labelStyle = new Label.LabelStyle( screen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class), Color.WHITE);

        Label comboSide = new Label( Localization.getText("combo_side"), labelStyle);
        comboSide.setFontScale( 0.6f);
        // Right-aligns the side label at 90% of the banner width, using its width times the font
        // scale.
        comboSide.setX(( getWidth() * 0.90f) - ( comboSide.getWidth() * comboSide.getFontScaleX()));
        comboSide.setY(( getHeight() - comboSide.getHeight()) * 0.5f);
        addActor( comboSide);

        scoreGroup = new Group();
        addActor( scoreGroup);

        Label.LabelStyle comboStyle = new Label.LabelStyle( labelStyle);
        // The "20" is only initial text until the count is set.
        comboLabel = new Label("20", comboStyle);
        scoreGroup.addActor( comboLabel);

        // Size the score group to the label
        scoreGroup.setHeight( comboLabel.getPrefHeight());

        layoutScore();
    }

    final void layoutScore() {

        // Places the score 18% in and vertically centred; FinishRunnable calls this again after
        // the flight has moved the group.
        scoreGroup.setX( getWidth() * 0.18f);
        scoreGroup.setY(( getHeight() - scoreGroup.getHeight()) * 0.5f);
    }

    private void playBounceIn() {

        setVisible(true);
        // The count stays hidden until showLabelTask runs when the slide-in ends.
        comboLabel.getColor().a = 0;

        if( bounceAction == null) {
            bounceAction = new MoveToAction();
        } else {
            bounceAction.reset();
        }
        // Stops at x = -10% of the width, leaving part of the banner past the left edge.
        bounceAction.setPosition( -getWidth() * 0.1f, getY());
        bounceAction.setDuration( 0.4f);
        bounceAction.setInterpolation( Interpolations.comboIn);

        // Callback
        if( entryAction == null) {
            entryAction = new RunnableAction();
        } else {
            entryAction.reset();
        }
        entryAction.setRunnable( showLabelTask);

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
        // The label starts two heights up and rises three more over 1s. The parallel 0.7s hold
        // plus 0.3s fade ends together with the rise.
        floatAction.setAmount(0f, getHeight() * 3);
        floatAction.setDuration( 1.0f);
        floatAction.setInterpolation( Interpolation.slowFast);
        bonusLabel.addAction( floatAction);

        if( bonusHoldDelay == null) {
            bonusHoldDelay = new DelayAction();
        } else {
            bonusHoldDelay.reset();
        }
        bonusHoldDelay.setDuration( 0.7f);

        if( bonusFadeOut == null) {
            bonusFadeOut = new AlphaAction();
        } else {
            bonusFadeOut.reset();
        }
        bonusFadeOut.setAlpha(0);
        bonusFadeOut.setDuration(0.3f);

        if( fadeSequence == null) {
            fadeSequence = new SequenceAction();
        } else {
            fadeSequence.reset();
        }
        fadeSequence.addAction( bonusHoldDelay);
        fadeSequence.addAction( bonusFadeOut);

        bonusLabel.addAction( fadeSequence);
    }

    public void animateOut( Runnable callback) {
        pendingCallback = callback;

        // If the centre is already left of x = 0 there is nothing to animate, so the callback runs
        // at once. A width of 400 at x = -250 gives -50, while after a bounce-in (x = -40) the
        // centre is at 160.
        if( getX() + ( getWidth() * 0.5f) < 0) {
            if( pendingCallback != null) {
                pendingCallback.run();
                pendingCallback = null;
            }
            return;
        }

        if( flightStart == null) {
            Vector2 point = new Vector2();
            scoreGroup.localToActorCoordinates( getParent(), point);
            flightStart = point;
        }

        // Re-parenting lets the score fly on its own while the banner slides away; its local
        // origin was converted to parent coordinates above.
        scoreGroup.remove();
        scoreGroup.setPosition( flightStart.x, flightStart.y);
        getParent().addActor( scoreGroup);

        if( turnAction == null) {
            turnAction = new FaceAlongPathAction( this);
        } else {
            turnAction.reset();
        }
        turnAction.setStart( flightStart.x, flightStart.y);
        // Curve points come from the stage size and the banner. The path is pulled towards the
        // left middle of the stage, then towards 80% of the stage width. It ends at 70% of the
        // stage width and at minus (y + banner height), which is below the bottom edge when y >=
        // 0.
        turnAction.setFirstControl( getStage().getWidth() * 0.05f, getStage().getHeight() * 0.5f);
        turnAction.setSecondControl( getStage().getWidth() * 0.8f, getY() + getWidth());
        turnAction.setEnd( getStage().getWidth() * 0.7f, -getY() - getHeight());
        turnAction.setDuration( 0.6f);
        turnAction.setInterpolation( Interpolation.slowFast);

        // Callback
        if( flightDoneAction == null) {
            flightDoneAction = new RunnableAction();
        } else {
            flightDoneAction.reset();
        }
        flightDoneAction.setRunnable( finishTask);

        if( flightSequence == null) {
            flightSequence = new SequenceAction();
        } else {
            flightSequence.reset();
        }
        flightSequence.addAction( turnAction);
        flightSequence.addAction( flightDoneAction);

        scoreGroup.addAction( flightSequence);

        slideOut();
    }

    public void slideOut() {

        if( bounceAction == null) {
            bounceAction = new MoveToAction();
        } else {
            bounceAction.reset();
        }
        // Ends fully off the left edge (x = -width), so updateCombo's x + width <= 0 test picks a
        // bounce-in next time. The banner stays visible here.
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
        // Example: a width of 400 at x = -400 gives 0, so the banner bounces in; at x = -40 only
        // the bonus floats.
        if( getX() + getWidth() <= 0) {
            playBounceIn();
        } else {
            showBonus( combo);
        }
    }

    public void resetCombo(int combo) {
        comboLabel.setText( combo);
        // Always restarts the bounce-in, even when the banner is on screen.
        playBounceIn();
    }
}

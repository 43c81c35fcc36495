package word.game.level;

import b.a.a.h.a.a.h;
import b.a.a.h.a.a.i;
import b.a.a.h.a.b.g;
import word.game.anim.Interpolations;
import word.game.anim.TimedAction;
import word.game.assets.Fonts;
import word.game.flow.GameScreen;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;

import com.badlogic.gdx.math.Vector2;

public class ComboBanner extends b.a.a.h.a.e_2 {

    // Score
    b.a.a.h.a.e_2 scoreGroup;
    b.a.a.h.a.b.j comboLabel;
    private b.a.a.h.a.b.j bonusLabel;

    // Animations
    private i bounceAction;
    private b.a.a.h.a.a.b_2 delayAction;
    private b.a.a.h.a.b.j.a_2 labelStyle;
    private Vector2 targetPoint;

    private b.a.a.h.a.a.o entryAction;
    private b.a.a.h.a.a.q entrySequence;
    private b.a.a.h.a.a.o arrowAction;
    private b.a.a.h.a.a.q arrowSequence;

    private TimedAction turnAction;

    b.a.a.h.a.a.b_2 pulseAction;
    private h floatAction;
    private b.a.a.h.a.a.q fadeSequence;
    private b.a.a.h.a.a.d_2 fadeOutAction;

    Runnable pendingCallback;

    boolean ready = true;


    private Runnable showHintTask = new ShowHintRunnable( this);


    private Runnable finishTask = new FinishRunnable( this);

    public ComboBanner( GameScreen screen) {

        float channelWidth = Fonts.comboBanner.j() * 5;

        b.a.a.h.a.b_2 spiral = new g( Fonts.comboBanner);
        spiral.e( channelWidth, spiral.B());

        e( spiral.L(), spiral.B());
        b( spiral);

        labelStyle = new b.a.a.h.a.b.j.a_2( screen.game.assets.a(AssetLoader.MAIN_FONT, com.badlogic.gdx.graphics.g2d.d_2.class), b.a.a.e.b_2.a);

        b.a.a.h.a.b.j comboSide = new b.a.a.h.a.b.j( Localization.get("combo_side"), labelStyle);
        comboSide.n( 0.6f);
        comboSide.l(( L() * 0.90f) - ( comboSide.L() * comboSide.V()));
        comboSide.m(( B() - comboSide.B()) * 0.5f);
        b( comboSide);

        scoreGroup = new b.a.a.h.a.e_2();
        b( scoreGroup);

        b.a.a.h.a.b.j.a_2 comboStyle = new b.a.a.h.a.b.j.a_2( labelStyle);
        comboLabel = new b.a.a.h.a.b.j("20", comboStyle);
        scoreGroup.b( comboLabel);

        // Size the score group to the label
        scoreGroup.d( comboLabel.o());

        layoutScore();
    }

    final void layoutScore() {

        scoreGroup.l( L() * 0.18f);
        scoreGroup.m(( B() - scoreGroup.B()) * 0.5f);
    }

    private void playBounceIn() {

        b(true);
        comboLabel.k().M = 0;

        if( bounceAction == null) {
            bounceAction = new i();
        } else {
            bounceAction.reset();
        }
        bounceAction.a( -L() * 0.1f, N());
        bounceAction.b( 0.4f);
        bounceAction.a( Interpolations.comboIn);

        // Callback
        if( entryAction == null) {
            entryAction = new b.a.a.h.a.a.o();
        } else {
            entryAction.reset();
        }
        entryAction.a( showHintTask);

        if( entrySequence == null) {
            entrySequence = new b.a.a.h.a.a.q();
        } else {
            entrySequence.reset();
        }
        entrySequence.a( bounceAction);
        entrySequence.a( entryAction);

        a( entrySequence);
    }

    private void showBonus(int value) {
        if( bonusLabel == null) {
            bonusLabel = new b.a.a.h.a.b.j(value + "", labelStyle);
            b( bonusLabel);
        }
        bonusLabel.a((CharSequence) ("+" + value));
        bonusLabel.l( scoreGroup.M()); // recalculate the x-position every time just in case the score shifted
        bonusLabel.m( B() * 2);
        bonusLabel.k().M = 1;

        if( floatAction == null) {
            floatAction = new h();
        } else {
            floatAction.reset();
        }
        floatAction.a(0f, B() * 3);
        floatAction.b( 1.0f);
        floatAction.a( com.badlogic.gdx.math.s.h);
        bonusLabel.a( floatAction);

        if( fadeOutAction == null) {
            fadeOutAction = new b.a.a.h.a.a.d_2();
        } else {
            fadeOutAction.reset();
        }
        fadeOutAction.c( 0.7f);

        if( delayAction == null) {
            delayAction = new b.a.a.h.a.a.b_2();
        } else {
            delayAction.reset();
        }
        delayAction.d(0);
        delayAction.b(0.3f);

        if( fadeSequence == null) {
            fadeSequence = new b.a.a.h.a.a.q();
        } else {
            fadeSequence.reset();
        }
        fadeSequence.a( fadeOutAction);
        fadeSequence.a( delayAction);

        bonusLabel.a( fadeSequence);
    }

    public void animateOut( Runnable callback) {
        pendingCallback = callback;

        if( M() + ( L() * 0.5f) < 0) {
            if( pendingCallback != null) {
                pendingCallback.run();
                pendingCallback = null;
            }
            return;
        }

        if( targetPoint == null) {
            Vector2 point = new Vector2();
            scoreGroup.a( F(), point);
            targetPoint = point;
        }

        scoreGroup.R();
        scoreGroup.c( targetPoint.d, targetPoint.e);
        F().b( scoreGroup);

        if( turnAction == null) {
            turnAction = new RotateToTarget( this);
        } else {
            turnAction.reset();
        }
        turnAction.setStart( targetPoint.d, targetPoint.e);
        turnAction.setFirstControl( J().u() * 0.05f, J().s() * 0.5f);
        turnAction.setSecondControl( J().u() * 0.8f, N() + L());
        turnAction.setEnd( J().u() * 0.7f, -N() - B());
        turnAction.b( 0.6f);
        turnAction.a( com.badlogic.gdx.math.s.h);

        // Callback
        if( arrowAction == null) {
            arrowAction = new b.a.a.h.a.a.o();
        } else {
            arrowAction.reset();
        }
        arrowAction.a( finishTask);

        if( arrowSequence == null) {
            arrowSequence = new b.a.a.h.a.a.q();
        } else {
            arrowSequence.reset();
        }
        arrowSequence.a( turnAction);
        arrowSequence.a( arrowAction);

        scoreGroup.a( arrowSequence);

        slideIn();
    }

    public void slideIn() {

        if( bounceAction == null) {
            bounceAction = new i();
        } else {
            bounceAction.reset();
        }
        bounceAction.a( -L(), N());
        bounceAction.b( 0.3f);
        bounceAction.a( Interpolations.comboOut);

        if( entrySequence == null) {
            entrySequence = new b.a.a.h.a.a.q();
        } else {
            entrySequence.reset();
        }
        entrySequence.a( bounceAction);

        a( entrySequence);
    }

    public void updateCombo(int combo) {
        comboLabel.f( combo);
        if( M() + L() <= 0) {
            playBounceIn();
        } else {
            showBonus( combo);
        }
    }

    public void resetCombo(int combo) {
        comboLabel.f( combo);
        playBounceIn();
    }
}

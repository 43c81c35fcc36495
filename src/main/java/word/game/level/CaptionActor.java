package word.game.level;

import b.a.a.h.a.b.g;
import word.game.theme.Colors;
import word.game.assets.Fonts;
import word.game.assets.AssetLoader;

import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.utils.E;

public class CaptionActor extends b.a.a.h.a.e_2 {
    private b.a.a.h.a.a.q sequence;
    private b.a.a.h.a.a.o callbackAction;
    private b.a.a.h.a.b.j captionLabel;
    private b.a.a.h.a.a.d_2 fadeOutAction;
    private b.a.a.h.a.a.p moveAction;
    private b.a.a.h.a.a.b_2 pulseAction;
    private float duration = 2.0f;

    public CaptionActor(AssetLoader assets, float extraPadding) {

        b.a.a.h.a.b_2 frame = new g( Fonts.panel);
        frame.a( Colors.captionBackground);
        b( frame);

        b.a.a.h.a.b.j.a_2 labelStyle = new b.a.a.h.a.b.j.a_2( assets.a(AssetLoader.MAIN_FONT, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.captionText);

        captionLabel = new b.a.a.h.a.b.j(" ", labelStyle);
        b( captionLabel);

        frame.k( extraPadding);
        frame.d( captionLabel.B() * 3f);

        e( frame.L(), frame.B());

        c( 1);
        a( b.a.a.h.a.j.disabled);
    }

    private void playEntrance() {
        if( fadeOutAction == null) {
            fadeOutAction = new b.a.a.h.a.a.d_2();
        } else {
            fadeOutAction.reset();
        }
        fadeOutAction.c( duration);
        // Collapse vertically
        if( moveAction == null) {
            moveAction = new b.a.a.h.a.a.p();
        } else {
            moveAction.reset();
        }
        moveAction.a( 1, 0);
        moveAction.b( 0.5f);
        // Callback
        if( callbackAction == null) {
            callbackAction = new b.a.a.h.a.a.o();
        } else {
            callbackAction.reset();
        }
        callbackAction.a( new HideRunnable( this));
        if( sequence == null) {
            sequence = new b.a.a.h.a.a.q();
        } else {
            sequence.reset();
        }
        sequence.a( fadeOutAction);
        sequence.a( moveAction);
        sequence.a( callbackAction);

        a( sequence);
    }

    /**
     * Sets how long, in milliseconds, the caption stays before it collapses.
     */
    public void setDuration(int millis) {
        duration = millis / 1000f;
    }

    public void setCaption(String caption) {
        k().M = 0;
        h( 1);
        captionLabel.a( (CharSequence) caption);

        f layout = E.b( f.class);
        layout.a(captionLabel.X().a, caption);
        if( layout.b_4 > L() * 0.9f) {
            captionLabel.n(( L() * 0.9f) / layout.b_4);
        }
        captionLabel.l(( L() - ( layout.b_4 * captionLabel.V())) * 0.5f);
        captionLabel.m(( B() - ( layout.c * captionLabel.W())) * 0.5f);
        E.a( layout);

        if( pulseAction == null) {
            pulseAction = new b.a.a.h.a.a.b_2();
        } else {
            pulseAction.reset();
        }
        pulseAction.d(1);
        pulseAction.b( 0.3f);
        a( pulseAction);
        playEntrance();
    }
}

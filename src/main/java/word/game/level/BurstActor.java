package word.game.level;

import b.a.a.h.a.b.g;
import word.game.assets.Textures;

public class BurstActor extends g implements Runnable {

    private b.a.a.h.a.a.p spinAction;
    private b.a.a.h.a.a.d_2 fadeAction;
    private b.a.a.h.a.a.b_2 delay;
    private b.a.a.h.a.a.q burstSequence;
    private b.a.a.h.a.a.o runCallback;

    public BurstActor() {
        super( Textures.burst);
        b( false);
        c( 1);
        a( b.a.a.h.a.j.disabled);
    }

    public void startBurst(b.a.a.e.b_2 tint) {
        a( tint);
        float level = com.badlogic.gdx.math.t.a();
        g( level * 360);
        h( 0.7f);
        b( true);

        if( spinAction == null) {
            spinAction = new b.a.a.h.a.a.p();
        } else {
            spinAction.reset();
        }
        spinAction.d(1.9f);
        spinAction.b(0.3f);
        spinAction.a(com.badlogic.gdx.math.s.j);

        if( fadeAction == null) {
            fadeAction = new b.a.a.h.a.a.d_2();
        } else {
            fadeAction.reset();
        }
        fadeAction.c(0.2f);

        if( delay == null) {
            delay = new b.a.a.h.a.a.b_2();
        } else {
            delay.reset();

        }
        delay.d(0);
        delay.b( 0.5f);

        if( burstSequence == null) {
            burstSequence = new b.a.a.h.a.a.q();
        } else {
            burstSequence.reset();
        }

        if( runCallback == null) {
            runCallback = new b.a.a.h.a.a.o();
        } else {
            runCallback.reset();
        }
        runCallback.a( (Runnable) this);

        // The scale runs alongside the delayed fade-out
        burstSequence.a( fadeAction);
        burstSequence.a( delay);
        burstSequence.a( runCallback);

        a( spinAction);
        a( burstSequence);
    }

    @Override
    public void run() {
        b( false);
    }
}

package word.game.level;

import word.game.assets.Textures;

import b.a.a.h.a.b.h;

/**
 * A button that plays a short pulse (scale up, then back to normal size) when triggered.
 */
public class PulseButton extends h {

    public boolean looping;

    /**
     * Create a pulse button with its up and down textures, anchored at its
     * center so the scale-up is symmetric around the button's own center.
     */
    public PulseButton () {
        super(new b.a.a.h.a.c.p(Textures.pulseButtonUp), new b.a.a.h.a.c.p(Textures.pulseButtonDown));
        c(1);
    }

    /**
     * Begin the pulse animation. When it completes, the optional
     * {@code onFinished} Runnable is run.
     */
    public void playPulse (Runnable onFinished) {
        b.a.a.h.a.a.j seq = new b.a.a.h.a.a.q();
        // enlarge the button by 20% over 0.03 seconds
        seq.a(b.a.a.h.a.a.a_2.c(1.2F, 1.2F, 0.03F));
        // shrink back to normal size over 0.07 seconds
        seq.a(b.a.a.h.a.a.a_2.c(1.0F, 1.0F, 0.07F));
        // fire the completion callback once the pulse is done
        if (onFinished != null) {
            b.a.a.h.a.a.o callback = new b.a.a.h.a.a.o();
            callback.a(onFinished);
            seq.a(callback);
        }
        a(seq);
    }
}

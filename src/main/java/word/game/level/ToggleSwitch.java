package word.game.level;

import b.a.a.h.a.a.i;
import b.a.a.h.a.b.g;
import b.a.a.h.a.b.h;
import word.game.anim.Interpolations;
import word.game.assets.Textures;

public class ToggleSwitch extends b.a.a.h.a.e_2 {
    b.a.a.h.a.d_2 inputListener;
    private g onImage;
    private g offImage;
    private h toggleKnob;

    public ToggleSwitch() {
        a("toggle");

        b.a.a.h.a.b_2 backdrop = new g( Textures.toggleBackground);
        backdrop.a("toggle");
        b( backdrop);
        backdrop.a( b.a.a.h.a.j.disabled);
        e( backdrop.L(), backdrop.B());

        onImage = new g( Textures.toggleOn);
        onImage.a("toggle");
        onImage.l(( L() - onImage.L()) * 0.5f);
        onImage.m(( B() - onImage.B()) * 0.5f);
        onImage.a( b.a.a.h.a.j.disabled);
        b( onImage);

        offImage = new g( Textures.toggleOff);
        offImage.a("toggle");
        offImage.l(( L() - offImage.L()) * 0.5f);
        offImage.m(( B() - offImage.B()) * 0.5f);
        offImage.a( b.a.a.e.b_2.A);
        offImage.a( b.a.a.h.a.j.disabled);
        b( offImage);

        toggleKnob = new h( new b.a.a.h.a.c.p( Textures.toggleKnobUp), new b.a.a.h.a.c.p( Textures.toggleKnobDown));
        toggleKnob.a("toggle");
        toggleKnob.m(( B() - toggleKnob.B()) * 0.45f);
        b( toggleKnob);

        setOn(true);

        // Flip the switch whenever the knob reports a change
        toggleKnob.b( new RefreshListener(this));
    }

    final void refreshState() {
        J().t().a( b.a.a.h.a.j.disabled);
        float x;
        if( onImage.k().M == 1) {
            onImage.a( b.a.a.h.a.a.a_2.d( 0.25f));
            offImage.a( b.a.a.h.a.a.a_2.c( 0.25f));
            x = L() * 0.95f - toggleKnob.L();
        } else {
            offImage.a( b.a.a.h.a.a.a_2.d(0.25f));
            onImage.a( b.a.a.h.a.a.a_2.c( 0.25f));
            x = L() * 0.05f;
        }

        i moveAction = b.a.a.h.a.a.a_2.b( x, toggleKnob.N(), 0.25f, Interpolations.toggle);

        b.a.a.h.a.a.o enabledAction = new b.a.a.h.a.a.o();
        enabledAction.a( new EnableRunnable( this));

        toggleKnob.a( new b.a.a.h.a.a.q( moveAction, enabledAction));
    }

    public boolean isOn() {
        return onImage.k().M == 1;
    }

    @Override
    public boolean b(b.a.a.h.a.d_2 listener) {
        inputListener = listener;
        return true;
    }

    public void setOn(boolean on) {
        b.a.a.h.a.b_2 showActor;
        if( on) {
            toggleKnob.l( L() * 0.05f);
            showActor = offImage;
            showActor.k().M = 0;
            showActor = onImage;
        } else {
            toggleKnob.l(( L() * 0.95f) - toggleKnob.L());
            showActor = onImage;
            showActor.k().M = 0;
            showActor = offImage;
        }
        showActor.k().M = 1;
    }
}

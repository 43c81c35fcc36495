package word.game.tile.effect;

import b.a.a.h.a.a.m;
import b.a.a.h.a.a.n;
import b.a.a.h.a.a.o;
import b.a.a.h.a.a.p;
import b.a.a.h.a.a.q;
import b.a.a.h.a.b.g;
import b.a.a.h.a.b.j;

import com.badlogic.gdx.utils.D;
import com.badlogic.gdx.utils.E;
import word.game.action.GameSettings;
import word.game.action.ZoomOutAction;
import word.game.assets.Textures;
import word.game.render.effect.LineEffect;
import word.game.theme.Colors;

/**
 * Individual letter tile actor for the game board.
 * Handles display, animation, and selection state.
 */
public class LetterTile extends b.a.a.h.a.e_2 implements D.a_2 {

    public static j.a_2 idleStyle; //normal font style for tile label
    public static j.a_2 activeStyle; //highlighted font style when selected
    public int index; //tile index, used for equality
    public boolean highlighted; //cleared together with the glow
    
    public LineEffect glow; //effect actor hidden when the glow is cleared
    private char letter; //letter character displayed on tile
    public float delay; //delay passed to playCollect
    private Board callback;
    private p pulseScale; 
    private b.a.a.h.a.a.b_2 pulseFade;
    private b.a.a.h.a.a.j pulse;
    private GameSettings zoomIn;
    private ZoomOutAction zoomOut;
    private n rotateIn;
    private m rotateOut;
    private o callbackAction;
    private q burst;
    
    private b.a.a.h.a.c.i skin;
    private g ring; //image used for the selection pulse
    private g backdrop; //image shown while the tile is selected
    public j label;

    public LetterTile() {
        if (skin == null) skin = new b.a.a.h.a.c.p(Textures.tileTexture);
        ring = new g(new b.a.a.h.a.c.p(Textures.tileTexture));
        ring.c(1);
        b(ring);

        backdrop = new g(skin);
        e(backdrop.L(), backdrop.B());
        c(1);
        b(backdrop);

        this.label = createLabel(letter, idleStyle);
        b(label);
       
    }

    //factory to create a letter label with the given style
    private static j createLabel(char letter, j.a_2 style) {
        j label = new j(String.valueOf(letter), style);
        label.c(12);
        return label;
    }

    //start scale pulse animation for visual feedback
    private void startPulse() {
        resetPulse();
        ring.b(true);
        ring.h(1f);
        b.a.a.e.b_2 color = ring.k();
        ring.a(color.J, color.K, color.L, 1f);
        ring.a(pulse);
    }

    //recenter letter label within tile bounds
    private void centerLabel() {
        com.badlogic.gdx.graphics.g2d.f layout = E.b(com.badlogic.gdx.graphics.g2d.f.class);
        layout.a(label.X().a, label.Y());
        label.l((L() - layout.b_4 * label.V()) * 0.5f);
        label.m((B() - label.B()) * 0.5f);
        E.a(layout);
    }

    //reset all pulse animation objects for reuse
    private void resetPulse() {
        if (pulse == null) {
            pulse = new b.a.a.h.a.a.j();
            pulseScale = new p();
            pulseFade = new b.a.a.h.a.a.b_2();
        } else {
            pulse.reset();
            pulseScale.reset();
            pulseFade.reset();
        }
        pulseScale.d(1.3f);
        pulseScale.b(0.3f);
        pulseFade.d(0f);
        pulseFade.b(0.3f);
        pulse.a(pulseScale);
        pulse.a(pulseFade);
    }

    //assign letter character, index and board callback
    public void setLetter(char letter, int idx, Board callback) {
        this.letter = letter;
        this.index = idx;
        this.callback = callback;
        ring.b(false);
        label.a("" + letter);
        setSelected(false);
    }

    //scale the tile and resize the label font to match
    public void setScale(float size, int distance) {
        h(size);
        if (this.label != null) {
            this.label.n(B() * H() * Colors.alphaFor(distance) / label.B());
            centerLabel();
        }
    }

    //burst animation for tile collection logic
    public void playCollect(float delay, Runnable callback) {
        if (this.zoomIn == null) this.zoomIn = new GameSettings();
        else zoomIn.reset();
        zoomIn.a(this, this.callback);       
        zoomIn.b(0.25f);
        zoomIn.a(com.badlogic.gdx.math.s.z);

        if (this.zoomOut == null) this.zoomOut = new ZoomOutAction();
        else zoomOut.reset();
        zoomOut.a(this, this.callback);  
        zoomOut.b(0.25f);
        zoomOut.a(com.badlogic.gdx.math.s.y);

        this.delay = delay;

        if (this.rotateOut == null) this.rotateOut = new m();
        else rotateOut.reset();
        rotateOut.e(-360f);
        rotateOut.b(0.075f);

        if (this.rotateIn == null) this.rotateIn = new n();
        else rotateIn.reset();
        rotateIn.d(-360f);
        rotateIn.b(0.17f);
        rotateIn.a(com.badlogic.gdx.math.s.z);

        if (this.burst == null) this.burst = new q();
        else burst.reset();
        burst.a(zoomIn);
        burst.a(rotateOut);
        burst.a(zoomOut);
        burst.a(rotateIn);

        if (callback != null) {
            if (this.callbackAction == null) this.callbackAction = new o();
            else callbackAction.reset();
            callbackAction.a(callback);
            burst.a(callbackAction);
        }

        a(burst);
    }

    //apply the color to both tile images
    @Override
    public void a(b.a.a.e.b_2 color) {
        backdrop.a(color);
        ring.a(color);
    }

    public char getLetter() {
        return letter;
    }

    //clear highlight and glow effects
    public void clearGlow() {
        highlighted = false;
        if (glow != null) {
            glow.b(false);
        }
    }

    //update selection state, pulse, and glow effects
    public void setSelected(boolean selected) {
        backdrop.b(selected);
        if (selected) {
            label.a(LetterTile.activeStyle);
            startPulse();
        } else {
            clearGlow();
            label.a(LetterTile.idleStyle);
        }
    }

    //equals based on board position index, not object identity
    @Override
    public boolean equals(Object obj) {
        LetterTile tile = (LetterTile) obj;
        return this.index == tile.index;
    }

    //reset state for object pool recycling
    @Override
    public void reset() {
        highlighted = false;
        GameSettings.elapsed = 0;
    }

    @Override
    public String toString() {
        return "" + letter;
    }
}

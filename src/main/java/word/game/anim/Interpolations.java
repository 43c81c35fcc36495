package word.game.anim;

import com.badlogic.gdx.math.s;

/**
 * The easing curves of the game's animations.
 */
public class Interpolations {

    // dialogs
    public static final s openCurve = s.O;
    public static final s closeCurve = s.N;

    // buttons popping in and out
    public static final s grow = s.O;
    public static final s shrink = s.N;
    public static final s popIn = s.L;

    // HUD row
    public static final s slideIn = s.j;
    public static final s slideOut = s.h;

    // combo banner
    public static final s comboIn = s.O;
    public static final s comboOut = s.h;

    // coin flying to the coin counter
    public static final s flight = s.n;

    public static final s smooth = s.b;
    public static final s toggle = s.d;
    public static final s wheelSpin = s.o;
}

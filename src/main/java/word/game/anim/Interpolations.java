package word.game.anim;

import com.badlogic.gdx.math.Interpolation;

/**
 * The easing curves of the game's animations.
 */
public class Interpolations {

    // dialogs
    public static final Interpolation openCurve = Interpolation.swingOut;
    public static final Interpolation closeCurve = Interpolation.swingIn;

    // buttons popping in and out
    public static final Interpolation grow = Interpolation.swingOut;
    public static final Interpolation shrink = Interpolation.swingIn;
    public static final Interpolation popIn = Interpolation.elasticOut;

    // HUD row
    public static final Interpolation slideIn = Interpolation.fastSlow;
    public static final Interpolation slideOut = Interpolation.slowFast;

    // combo banner
    public static final Interpolation comboIn = Interpolation.swingOut;
    public static final Interpolation comboOut = Interpolation.slowFast;

    // coin flying to the coin counter
    public static final Interpolation flight = Interpolation.pow3In;

    /**
     * Names for library curves, and several names share one curve. To change one use, point its
     * name at another curve here.
     */
    public static final Interpolation smooth = Interpolation.smooth;
    public static final Interpolation toggle = Interpolation.smoother;
    public static final Interpolation wheelSpin = Interpolation.pow3Out;
}

/*
 * Runnable that starts two endless actions on a sparkle image: a rotation swinging between two
 * given angles and a blink that fades out and back in.
 */
package word.game.bonus.wheel;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class SwaySparkleRunnable implements Runnable {
    final LuckyWheelDialog screen;
    final Image target;
    final float firstAngle;
    final float secondAngle;

    SwaySparkleRunnable(LuckyWheelDialog screen, Image target, float firstAngle, float secondAngle) {
        this.screen = screen;
        this.target = target;
        this.firstAngle = firstAngle;
        this.secondAngle = secondAngle;
    }

    @Override
    public void run() {
        // The random durations of 2 to 3 seconds are drawn once, when run() builds the action, so
        // every swing of the loop repeats the same two timings.
        this.target.addAction(Actions.forever(Actions.sequence(Actions.rotateTo(this.firstAngle, MathUtils.random(2.0F, 3.0F)), Actions.rotateTo(this.secondAngle, MathUtils.random(2.0F, 3.0F)))));
        // Runs beside the rotation, since an actor runs all its actions at once; each cycle fades
        // back in to an alpha of 0.4 to 0.8, drawn once like the delays.
        this.target.addAction(Actions.forever(Actions.sequence(Actions.delay(MathUtils.random(0.5F, 1.5F)), Actions.fadeOut(0.5F), Actions.delay(MathUtils.random(0.5F, 1.0F)), Actions.alpha(MathUtils.random(0.4F, 0.8F), 0.5F))));
    }
}

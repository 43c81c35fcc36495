package word.game.level;

import com.badlogic.gdx.math.MathUtils;

import word.game.anim.BezierMoveAction;

/**
 * Turns the target to face its direction of travel along the bezier path.
 */
class FaceAlongPathAction extends BezierMoveAction {
    float lastX;
    float lastY;
    final  ComboBanner owner;

    FaceAlongPathAction( ComboBanner owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected void update(float percent) {
        super.update( percent);

        // On the first update start from the actor's own position
        if( owner.flightStarting) {
            lastX = target.getX();
            lastY = target.getY();
        }
        // Heading from the previous point to the current one, in radians.
        float rot = MathUtils.atan2( currentY - lastY, currentX - lastX);

        // Use a fixed angle when atan2 yields zero
        if( rot == 0) {
            rot = 1.4789445f;
        }

        // Minus 90 degrees: moving straight up (pi/2) gives rotation 0.
        target.setRotation((rot * MathUtils.radiansToDegrees) - 90);
        lastX = currentX;
        lastY = currentY;
        // Cleared so only the first update starts from the actor's position.
        owner.flightStarting = false;
    }
}

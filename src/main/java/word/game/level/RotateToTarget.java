package word.game.level;

import word.game.anim.TimedAction;

class RotateToTarget extends TimedAction {
    float lastX;
    float lastY;
    final  ComboBanner owner;

    RotateToTarget( ComboBanner owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected void c(float percent) {
        super.c( percent);

        // On the first update start from the actor's own position
        if( owner.ready) {
            lastX = b_4.M();
            lastY = b_4.N();
        }
        float rot = com.badlogic.gdx.math.t.a( currentY - lastY, currentX - lastX);

        // Use a fixed angle when atan2 yields zero
        if( rot == 0) {
            rot = 1.4789445f;
        }

        b_4.g((rot * 57.295776f) - 90);
        lastX = currentX;
        lastY = currentY;
        owner.ready = false;
    }
}

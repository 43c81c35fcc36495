// Stand-in for libGDX scene2d MoveByAction (headless engine stand-in).
package b.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.RelativeTemporalAction;

public class h extends RelativeTemporalAction {
    private float amountX;
    private float amountY;

    @Override
    protected void updateRelative(float percentDelta) {
        b_4.c(b_4.M() + amountX * percentDelta, b_4.N() + amountY * percentDelta);
    }

    public void a(float amountX, float amountY) {
        this.amountX = amountX;
        this.amountY = amountY;
    }
}

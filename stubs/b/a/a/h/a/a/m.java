// Stand-in for libGDX scene2d RotateByAction (headless engine stand-in).
package b.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.RelativeTemporalAction;

public class m extends RelativeTemporalAction {
    private float amount;

    @Override
    protected void updateRelative(float percentDelta) {
        b_4.g(b_4.G() + amount * percentDelta);
    }

    public void e(float rotationAmount) {
        this.amount = rotationAmount;
    }
}

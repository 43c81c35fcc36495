// Stand-in for libGDX scene2d RotateToAction (headless engine stand-in).
package b.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class n extends TemporalAction {
    private float start;
    private float end;

    @Override
    protected void begin() {
        start = b_4.G();
    }

    @Override
    protected void c(float percent) {
        float rotation;
        if (percent == 0) {
            rotation = start;
        } else if (percent == 1) {
            rotation = end;
        } else {
            rotation = start + (end - start) * percent;
        }
        b_4.g(rotation);
    }

    public void d(float rotation) {
        this.end = rotation;
    }
}

// Stand-in for libGDX scene2d AlphaAction (headless engine stand-in).
package b.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class b_2 extends TemporalAction {
    private float start;
    private float end;
    private b.a.a.e.b_2 color;

    @Override
    protected void begin() {
        if (color == null) {
            color = b_4.k();
        }
        start = color.M;
    }

    @Override
    protected void c(float percent) {
        if (percent == 0) {
            color.M = start;
        } else if (percent == 1) {
            color.M = end;
        } else {
            color.M = start + (end - start) * percent;
        }
    }

    @Override
    public void reset() {
        super.reset();
        color = null;
    }

    public void d(float alpha) {
        this.end = alpha;
    }
}

// Stand-in for libGDX scene2d SizeToAction (headless engine stand-in).
package b.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class r extends TemporalAction {
    private float startWidth;
    private float startHeight;
    private float endWidth;
    private float endHeight;

    @Override
    protected void begin() {
        startWidth = b_4.L();
        startHeight = b_4.B();
    }

    @Override
    protected void c(float percent) {
        float width;
        float height;
        if (percent == 0) {
            width = startWidth;
            height = startHeight;
        } else if (percent == 1) {
            width = endWidth;
            height = endHeight;
        } else {
            width = startWidth + (endWidth - startWidth) * percent;
            height = startHeight + (endHeight - startHeight) * percent;
        }
        b_4.e(width, height);
    }

    public void e(float width) {
        endWidth = width;
    }

    public void d(float height) {
        endHeight = height;
    }
}

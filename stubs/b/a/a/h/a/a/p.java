// Stand-in for libGDX scene2d ScaleToAction (headless engine stand-in).
package b.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class p extends TemporalAction {
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    @Override
    protected void begin() {
        startX = b_4.H();
        startY = b_4.I();
    }

    @Override
    protected void c(float percent) {
        float x;
        float y;
        if (percent == 0) {
            x = startX;
            y = startY;
        } else if (percent == 1) {
            x = endX;
            y = endY;
        } else {
            x = startX + (endX - startX) * percent;
            y = startY + (endY - startY) * percent;
        }
        b_4.d(x, y);
    }

    public void a(float x, float y) {
        endX = x;
        endY = y;
    }

    public void d(float scale) {
        endX = scale;
        endY = scale;
    }
}

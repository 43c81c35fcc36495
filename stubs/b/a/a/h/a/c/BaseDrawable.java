// Stand-in for libGDX scene2d BaseDrawable (headless engine stand-in).
package b.a.a.h.a.c;

import com.badlogic.gdx.graphics.g2d.Batch;

public class BaseDrawable implements i {
    private float minWidth;
    private float minHeight;

    @Override
    public void a(Batch batch, float x, float y, float width, float height) {
    }

    @Override
    public float m() {
        return minWidth;
    }

    @Override
    public float n() {
        return minHeight;
    }

    public void a(float minWidth) {
        this.minWidth = minWidth;
    }

    public void b(float minHeight) {
        this.minHeight = minHeight;
    }
}

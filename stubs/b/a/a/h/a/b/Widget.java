// Stand-in for libGDX scene2d Widget (headless engine stand-in).
package b.a.a.h.a.b;

import b.a.a.h.a.b_2;
import com.badlogic.gdx.graphics.g2d.Batch;

public class Widget extends b_2 {
    private boolean needsLayout = true;

    public float getPrefWidth() {
        return 0;
    }

    public float getPrefHeight() {
        return 0;
    }

    public float q() {
        return getPrefWidth();
    }

    public float o() {
        return getPrefHeight();
    }

    public void validate() {
        if (!needsLayout) {
            return;
        }
        needsLayout = false;
        layout();
    }

    public void invalidate() {
        needsLayout = true;
    }

    public void invalidateHierarchy() {
        invalidate();
        if (F() instanceof WidgetGroup) {
            ((WidgetGroup) F()).invalidateHierarchy();
        }
    }

    @Override
    protected void sizeChanged() {
        invalidate();
    }

    public void layout() {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
    }
}

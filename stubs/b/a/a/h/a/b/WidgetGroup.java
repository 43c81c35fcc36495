// Stand-in for libGDX scene2d WidgetGroup (headless engine stand-in).
package b.a.a.h.a.b;

import b.a.a.h.a.b_2;
import b.a.a.h.a.e_2;
import com.badlogic.gdx.graphics.g2d.Batch;

public class WidgetGroup extends e_2 {
    private boolean needsLayout = true;

    public float getPrefWidth() {
        return 0;
    }

    public float getPrefHeight() {
        return 0;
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
    protected void childrenChanged() {
        invalidateHierarchy();
    }

    @Override
    protected void sizeChanged() {
        invalidate();
    }

    public void ba() {
        e(getPrefWidth(), getPrefHeight());
        validate();
        e(getPrefWidth(), getPrefHeight());
        validate();
    }

    public void layout() {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        super.draw(batch, parentAlpha);
    }

    static float prefWidthOf(b_2 actor) {
        if (actor instanceof Widget) {
            return ((Widget) actor).getPrefWidth();
        }
        if (actor instanceof WidgetGroup) {
            return ((WidgetGroup) actor).getPrefWidth();
        }
        return actor.L();
    }

    static float prefHeightOf(b_2 actor) {
        if (actor instanceof Widget) {
            return ((Widget) actor).getPrefHeight();
        }
        if (actor instanceof WidgetGroup) {
            return ((WidgetGroup) actor).getPrefHeight();
        }
        return actor.B();
    }

    static void validateActor(b_2 actor) {
        if (actor instanceof Widget) {
            ((Widget) actor).validate();
        } else if (actor instanceof WidgetGroup) {
            ((WidgetGroup) actor).validate();
        }
    }
}

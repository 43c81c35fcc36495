// Stand-in for libGDX scene2d Stack (headless engine stand-in).
package b.a.a.h.a.b;

import b.a.a.h.a.b_2;

public class z extends WidgetGroup {
    private float prefWidth;
    private float prefHeight;
    private boolean sizeInvalid = true;

    public z() {
        c(false);
        e(150, 150);
        a(b.a.a.h.a.j.childrenOnly);
    }

    public void d(b_2 actor) {
        b(actor);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        sizeInvalid = true;
    }

    private void computeSize() {
        sizeInvalid = false;
        prefWidth = 0;
        prefHeight = 0;
        for (b_2 child : Y()) {
            prefWidth = Math.max(prefWidth, prefWidthOf(child));
            prefHeight = Math.max(prefHeight, prefHeightOf(child));
        }
    }

    @Override
    public void layout() {
        if (sizeInvalid) {
            computeSize();
        }
        float width = L();
        float height = B();
        for (b_2 child : Y()) {
            child.c(0, 0);
            child.e(width, height);
            validateActor(child);
        }
    }

    @Override
    public float getPrefWidth() {
        if (sizeInvalid) {
            computeSize();
        }
        return prefWidth;
    }

    @Override
    public float getPrefHeight() {
        if (sizeInvalid) {
            computeSize();
        }
        return prefHeight;
    }
}

// Stand-in for libGDX scene2d Image (headless engine stand-in).
package b.a.a.h.a.b;

import b.a.a.h.a.c.i;
import b.a.a.h.a.c.m;
import b.a.a.h.a.c.p;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.q;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.J;

public class g extends Widget {
    private J scaling;
    private int align = 1;
    private float imageX;
    private float imageY;
    private float imageWidth;
    private float imageHeight;
    private i drawable;

    public g() {
        this((i) null);
    }

    public g(com.badlogic.gdx.graphics.g2d.g patch) {
        this(new m(patch), J.stretch, 1);
    }

    public g(q region) {
        this(new p(region), J.stretch, 1);
    }

    public g(b.a.a.e.p texture) {
        this(new p(new q(texture)));
    }

    public g(i drawable) {
        this(drawable, J.stretch, 1);
    }

    public g(i drawable, J scaling, int align) {
        a(drawable);
        this.scaling = scaling;
        this.align = align;
        e(getPrefWidth(), getPrefHeight());
    }

    @Override
    public void layout() {
        if (drawable == null) {
            return;
        }
        float regionWidth = drawable.m();
        float regionHeight = drawable.n();
        float width = L();
        float height = B();
        Vector2 size = scaling.a(regionWidth, regionHeight, width, height);
        imageWidth = size.d;
        imageHeight = size.e;
        if ((align & 8) != 0) {
            imageX = 0;
        } else if ((align & 16) != 0) {
            imageX = (int) (width - imageWidth);
        } else {
            imageX = (int) (width / 2 - imageWidth / 2);
        }
        if ((align & 2) != 0) {
            imageY = (int) (height - imageHeight);
        } else if ((align & 4) != 0) {
            imageY = 0;
        } else {
            imageY = (int) (height / 2 - imageHeight / 2);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        if (drawable != null) {
            drawable.a(batch, M() + imageX, N() + imageY, imageWidth * H(), imageHeight * I());
        }
    }

    public void a(i drawable) {
        if (this.drawable == drawable) {
            return;
        }
        if (drawable != null) {
            if (getPrefWidth() != drawable.m() || getPrefHeight() != drawable.n()) {
                invalidateHierarchy();
            }
        } else {
            invalidateHierarchy();
        }
        this.drawable = drawable;
    }

    public void setDrawable(i drawable) {
        a(drawable);
    }

    public void a(J scaling) {
        if (scaling == null) {
            throw new IllegalArgumentException("scaling cannot be null.");
        }
        this.scaling = scaling;
        invalidate();
    }

    public void setScaling(J scaling) {
        a(scaling);
    }

    @Override
    public float getPrefWidth() {
        if (drawable != null) {
            return drawable.m();
        }
        return 0;
    }

    @Override
    public float getPrefHeight() {
        if (drawable != null) {
            return drawable.n();
        }
        return 0;
    }
}

// Stand-in for libGDX scene2d ImageButton (headless engine stand-in).
package b.a.a.h.a.b;

import b.a.a.h.a.c.i;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.J;

public class h extends c_2 {
    private final g image;
    private a_2 style;

    public h(i imageUp) {
        this(new a_2(imageUp, null));
    }

    public h(i imageUp, i imageDown) {
        this(new a_2(imageUp, imageDown));
    }

    public h(a_2 style) {
        super(style);
        image = new g();
        image.a(J.fit);
        d(image);
        setStyle(style);
        e(getPrefWidth(), getPrefHeight());
    }

    @Override
    public void setStyle(c_2.a_2 style) {
        if (!(style instanceof a_2)) {
            throw new IllegalArgumentException("style must be an ImageButtonStyle.");
        }
        super.setStyle(style);
        this.style = (a_2) style;
        if (image != null) {
            updateImage();
        }
    }

    protected void updateImage() {
        i drawable = null;
        if (isDisabled() && style.imageDisabled != null) {
            drawable = style.imageDisabled;
        } else if (isPressed() && style.imageDown != null) {
            drawable = style.imageDown;
        } else if (isChecked && style.imageChecked != null) {
            drawable = style.imageChecked;
        } else if (style.imageUp != null) {
            drawable = style.imageUp;
        }
        image.a(drawable);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        updateImage();
        super.draw(batch, parentAlpha);
    }

    public g la() {
        return image;
    }

    public static class a_2 extends c_2.a_2 {
        public i imageUp;
        public i imageDown;
        public i imageChecked;
        public i imageDisabled;

        public a_2() {
        }

        public a_2(i imageUp, i imageDown) {
            this.imageUp = imageUp;
            this.imageDown = imageDown;
        }
    }
}

// Stand-in for libGDX scene2d Button (headless engine stand-in).
package b.a.a.h.a.b;

import b.a.a.h.a.c.ClickListener;
import b.a.a.h.a.c.i;
import b.a.a.h.a.f;
import com.badlogic.gdx.graphics.g2d.Batch;

public class c_2 extends F {
    private a_2 style;
    boolean isChecked;
    boolean isDisabled;
    private ClickListener clickListener;

    public c_2(a_2 style) {
        initialize();
        setStyle(style);
        e(getPrefWidth(), getPrefHeight());
    }

    protected c_2() {
        initialize();
    }

    private void initialize() {
        a(b.a.a.h.a.j.enabled);
        clickListener = new ClickListener() {
            @Override
            public void clicked(f event, float x, float y) {
                if (isDisabled()) {
                    return;
                }
                setChecked(!isChecked, true);
            }
        };
        getListeners().add(clickListener);
    }

    void setChecked(boolean isChecked, boolean fireEvent) {
        if (this.isChecked == isChecked) {
            return;
        }
        this.isChecked = isChecked;
        if (fireEvent) {
            b.a.a.h.a.c.e_2.a_2 changeEvent = new b.a.a.h.a.c.e_2.a_2();
            if (fire(changeEvent)) {
                this.isChecked = !isChecked;
            }
        }
    }

    public boolean isPressed() {
        return clickListener.isVisualPressed();
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean ia() {
        return isDisabled();
    }

    public void d(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public void setStyle(a_2 style) {
        if (style == null) {
            throw new IllegalArgumentException("style cannot be null.");
        }
        this.style = style;
        setBackground(getBackgroundDrawable());
    }

    protected i getBackgroundDrawable() {
        if (isDisabled() && style.h != null) {
            return style.h;
        }
        if (isPressed() && style.b != null) {
            return style.b;
        }
        return style.a;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        setBackground(getBackgroundDrawable());
        super.draw(batch, parentAlpha);
    }

    @Override
    public float getPrefWidth() {
        float width = super.getPrefWidth();
        if (style.a != null) {
            width = Math.max(width, style.a.m());
        }
        if (style.b != null) {
            width = Math.max(width, style.b.m());
        }
        return width;
    }

    @Override
    public float getPrefHeight() {
        float height = super.getPrefHeight();
        if (style.a != null) {
            height = Math.max(height, style.a.n());
        }
        if (style.b != null) {
            height = Math.max(height, style.b.n());
        }
        return height;
    }

    public static class a_2 {
        public i a;
        public i b;
        public i h;

        public a_2() {
        }
    }
}

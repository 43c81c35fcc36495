// Stand-in for libGDX scene2d ScrollPane (headless engine stand-in).
package b.a.a.h.a.b;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.i;

public class p extends WidgetGroup {
    private b_2 widget;
    private a_2 style;
    private boolean fadeScrollBars = true;
    private float amountY;

    public p(b_2 widget, a_2 style) {
        if (style == null) {
            throw new IllegalArgumentException("style cannot be null.");
        }
        this.style = style;
        setActor(widget);
        e(150, 150);
        addListener(new DragScroll());
    }

    public void setActor(b_2 actor) {
        if (widget == this) {
            throw new IllegalArgumentException("widget cannot be the ScrollPane.");
        }
        if (this.widget != null) {
            this.widget.R();
        }
        this.widget = actor;
        if (actor != null) {
            b(actor);
        }
    }

    public void d(boolean fadeScrollBars) {
        if (this.fadeScrollBars == fadeScrollBars) {
            return;
        }
        this.fadeScrollBars = fadeScrollBars;
        invalidate();
    }

    public void f(float fadeAlphaSeconds, float fadeDelaySeconds) {
    }

    @Override
    public void layout() {
        if (widget == null) {
            return;
        }
        float areaWidth = L();
        float areaHeight = B();
        float widgetWidth;
        float widgetHeight;
        if (widget instanceof Widget || widget instanceof WidgetGroup) {
            widgetWidth = prefWidthOf(widget);
            widgetHeight = prefHeightOf(widget);
        } else {
            widgetWidth = widget.L();
            widgetHeight = widget.B();
        }
        widgetWidth = Math.max(areaWidth, widgetWidth);
        widgetHeight = Math.max(areaHeight, widgetHeight);
        amountY = Math.max(0, Math.min(amountY, widgetHeight - areaHeight));
        widget.c(0, areaHeight - widgetHeight + amountY);
        widget.e(widgetWidth, widgetHeight);
        validateActor(widget);
    }

    @Override
    public float getPrefWidth() {
        float width = 0;
        if (widget != null) {
            width = prefWidthOf(widget);
        }
        if (style.a != null) {
            width = Math.max(width, style.a.m());
        }
        return width;
    }

    @Override
    public float getPrefHeight() {
        float height = 0;
        if (widget != null) {
            height = prefHeightOf(widget);
        }
        if (style.a != null) {
            height = Math.max(height, style.a.n());
        }
        return height;
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (x < 0 || x >= L() || y < 0 || y >= B()) {
            return null;
        }
        return super.hit(x, y, touchable);
    }

    // a drag moves the content with the finger
    private class DragScroll extends b.a.a.h.a.h {
        private float lastY;

        @Override
        public boolean touchDown(b.a.a.h.a.f event, float x, float y, int pointer, int button) {
            lastY = y;
            return true;
        }

        @Override
        public void touchDragged(b.a.a.h.a.f event, float x, float y, int pointer) {
            if (J() != null) J().cancelTouchFocusExcept(this, p.this);
            amountY += y - lastY;
            lastY = y;
            invalidate();
            validate();
        }
    }

    public static class a_2 {
        public i a;
        public i f;

        public a_2() {
        }
    }
}

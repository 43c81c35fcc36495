// Stand-in for libGDX scene2d Label (headless engine stand-in).
package b.a.a.h.a.b;

import b.a.a.h.a.c.i;
import com.badlogic.gdx.graphics.g2d.d_2;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.utils.StringBuilder;

public class j extends Widget {
    private a_2 style;
    private final f layout = new f();
    private float prefWidth;
    private float prefHeight;
    private final StringBuilder text = new StringBuilder();
    private boolean wrap;
    private float lastPrefHeight;
    private boolean prefSizeInvalid = true;
    private float fontScaleX = 1;
    private float fontScaleY = 1;
    private boolean fontScaleChanged;

    public j(CharSequence text, a_2 style) {
        if (text != null) {
            this.text.append(text.toString());
        }
        a(style);
        if (text != null && text.length() > 0) {
            e(getPrefWidth(), getPrefHeight());
        }
    }

    public void a(a_2 style) {
        if (style == null) {
            throw new IllegalArgumentException("style cannot be null.");
        }
        sync(style);
        if (style.a == null) {
            throw new IllegalArgumentException("Missing LabelStyle font.");
        }
        this.style = style;
        invalidateHierarchy();
    }

    public void setStyle(a_2 style) {
        a(style);
    }

    public a_2 X() {
        sync(style);
        return style;
    }

    private static void sync(a_2 style) {
        if (style.a != null) {
            style.font = style.a;
        } else {
            style.a = style.font;
        }
    }

    public void a(CharSequence newText) {
        setText(newText);
    }

    @Override
    public void a(String newText) {
        setText(newText);
    }

    public void setText(CharSequence newText) {
        if (newText == null) {
            newText = "";
        }
        String value = newText.toString();
        if (value.equals(text.toString())) {
            return;
        }
        text.clear();
        text.append(value);
        invalidateHierarchy();
    }

    public void f(int value) {
        setText(Integer.toString(value));
    }

    public StringBuilder Y() {
        return text;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        prefSizeInvalid = true;
    }

    private void computePrefSize() {
        prefSizeInvalid = false;
        d_2 font = style.a;
        float scaleX = fontScaleChanged ? fontScaleX / font.getScaleX() : 1;
        float scaleY = fontScaleChanged ? fontScaleY / font.getScaleY() : 1;
        if (wrap) {
            float width = L();
            if (style.c != null) {
                width = Math.max(width, style.c.m());
            }
            layout.setText(font, text, b.a.a.e.b_2.a, width / scaleX, 8, true);
        } else {
            layout.a(font, text);
        }
        prefWidth = layout.width * scaleX;
        prefHeight = layout.height * scaleY;
    }

    @Override
    public void layout() {
        if (wrap) {
            float height = getPrefHeight();
            if (height != lastPrefHeight) {
                lastPrefHeight = height;
                invalidateHierarchy();
            }
        }
    }

    @Override
    public float getPrefWidth() {
        if (wrap) {
            return 0;
        }
        if (prefSizeInvalid) {
            computePrefSize();
        }
        float width = prefWidth;
        i background = style.c;
        if (background != null) {
            width = Math.max(width, background.m());
        }
        return width;
    }

    @Override
    public float getPrefHeight() {
        if (prefSizeInvalid) {
            computePrefSize();
        }
        float height = prefHeight;
        i background = style.c;
        if (background != null) {
            height = Math.max(height, background.n());
        }
        return height;
    }

    public void e(int alignment) {
        a(alignment, alignment);
    }

    public void a(int labelAlign, int lineAlign) {
        invalidate();
    }

    public void c(boolean wrap) {
        this.wrap = wrap;
        invalidateHierarchy();
    }

    public void n(float fontScale) {
        fontScaleX = fontScale;
        fontScaleY = fontScale;
        fontScaleChanged = true;
        invalidateHierarchy();
    }

    public float V() {
        return fontScaleX;
    }

    public float W() {
        return fontScaleY;
    }

    public static class a_2 {
        public d_2 a;
        public b.a.a.e.b_2 b;
        public i c;
        public d_2 font;

        public a_2() {
        }

        public a_2(d_2 font, b.a.a.e.b_2 fontColor) {
            this.a = font;
            this.font = font;
            this.b = fontColor;
        }

        public a_2(a_2 style) {
            this.a = style.a;
            this.font = style.font;
            if (style.b != null) {
                this.b = new b.a.a.e.b_2(style.b);
            }
            this.c = style.c;
        }
    }
}

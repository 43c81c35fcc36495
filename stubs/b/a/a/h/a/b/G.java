// Stand-in for libGDX scene2d TextButton (headless engine stand-in).
package b.a.a.h.a.b;

import com.badlogic.gdx.graphics.g2d.d_2;

public class G extends c_2 {
    private j label;

    public G(String text, a_2 style) {
        super();
        setStyle(style);
        label = new j(text, new j.a_2(style.o, style.p));
        label.e(1);
        e_2 cell = d(label);
        cell.e();
        cell.fillX = true;
        cell.fillY = true;
        e(getPrefWidth(), getPrefHeight());
    }

    @Override
    public void setStyle(c_2.a_2 style) {
        if (style == null) {
            throw new NullPointerException("style cannot be null");
        }
        if (!(style instanceof a_2)) {
            throw new IllegalArgumentException("style must be a TextButtonStyle.");
        }
        super.setStyle(style);
        if (label != null) {
            a_2 textButtonStyle = (a_2) style;
            j.a_2 labelStyle = label.X();
            labelStyle.a = textButtonStyle.o;
            labelStyle.font = textButtonStyle.o;
            labelStyle.b = textButtonStyle.p;
            label.a(labelStyle);
        }
    }

    public j la() {
        return label;
    }

    public void c(String text) {
        label.a((CharSequence) text);
    }

    public static class a_2 extends c_2.a_2 {
        public d_2 o;
        public b.a.a.e.b_2 p;

        public a_2() {
        }
    }
}

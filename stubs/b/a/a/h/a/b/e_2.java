// Stand-in for libGDX scene2d Cell (headless engine stand-in).
package b.a.a.h.a.b;

import b.a.a.h.a.b_2;

public class e_2 {
    b_2 actor;
    Float width;
    Float height;
    float padTop;
    float padLeft;
    float padBottom;
    float padRight;
    boolean expandX;
    boolean fillX;
    boolean fillY;
    int align = 1;
    int column;
    int row;
    boolean endRow;

    public e_2 e(float width) {
        this.width = width;
        return this;
    }

    public e_2 a(float height) {
        this.height = height;
        return this;
    }

    public e_2 c(float padBottom) {
        this.padBottom = padBottom;
        return this;
    }

    public e_2 b(float padRight) {
        this.padRight = padRight;
        return this;
    }

    public e_2 e() {
        expandX = true;
        return this;
    }

    float prefWidth() {
        return width != null ? width : WidgetGroup.prefWidthOf(actor);
    }

    float prefHeight() {
        return height != null ? height : WidgetGroup.prefHeightOf(actor);
    }
}

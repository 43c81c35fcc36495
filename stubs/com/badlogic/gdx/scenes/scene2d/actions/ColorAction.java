// Stand-in for libGDX scene2d ColorAction (headless engine stand-in).
package com.badlogic.gdx.scenes.scene2d.actions;

import b.a.a.e.b_2;

public class ColorAction extends TemporalAction {
    private float startR;
    private float startG;
    private float startB;
    private float startA;
    private b_2 color;
    private final b_2 end = new b_2();

    @Override
    protected void begin() {
        if (color == null) {
            color = b_4.k();
        }
        startR = color.J;
        startG = color.K;
        startB = color.L;
        startA = color.M;
    }

    @Override
    protected void c(float percent) {
        if (percent == 0) {
            color.b(startR, startG, startB, startA);
        } else if (percent == 1) {
            color.set(end);
        } else {
            color.b(startR + (end.J - startR) * percent, startG + (end.K - startG) * percent,
                    startB + (end.L - startB) * percent, startA + (end.M - startA) * percent);
        }
    }

    @Override
    public void reset() {
        super.reset();
        color = null;
    }

    public void setEndColor(b_2 color) {
        end.set(color);
    }
}

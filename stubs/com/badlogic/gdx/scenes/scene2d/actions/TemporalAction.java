// Stand-in for libGDX scene2d TemporalAction (headless engine stand-in).
package com.badlogic.gdx.scenes.scene2d.actions;

import b.a.a.h.a.a_2;
import com.badlogic.gdx.math.s;

public abstract class TemporalAction extends a_2 {
    private float duration;
    private float time;
    private s interpolation;
    private boolean reverse;
    private boolean began;
    private boolean complete;

    @Override
    public boolean act(float delta) {
        if (complete) {
            return true;
        }
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= duration;
        float percent = complete ? 1 : time / duration;
        if (interpolation != null) {
            percent = interpolation.apply(percent);
        }
        c(reverse ? 1 - percent : percent);
        if (complete) {
            end();
        }
        return complete;
    }

    protected void begin() {
    }

    protected void end() {
    }

    protected void c(float percent) {
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }

    @Override
    public void reset() {
        super.reset();
        reverse = false;
        interpolation = null;
    }

    public void b(float duration) {
        this.duration = duration;
    }

    public void a(s interpolation) {
        this.interpolation = interpolation;
    }

    public void setInterpolation(s interpolation) {
        a(interpolation);
    }
}

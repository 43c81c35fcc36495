// Stand-in for libGDX scene2d RelativeTemporalAction (headless engine stand-in).
package com.badlogic.gdx.scenes.scene2d.actions;

public abstract class RelativeTemporalAction extends TemporalAction {
    private float lastPercent;

    @Override
    protected void begin() {
        lastPercent = 0;
    }

    @Override
    protected void c(float percent) {
        updateRelative(percent - lastPercent);
        lastPercent = percent;
    }

    protected abstract void updateRelative(float percentDelta);
}

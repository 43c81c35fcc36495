// Stand-in for libGDX scene2d DelegateAction (headless engine stand-in).
package com.badlogic.gdx.scenes.scene2d.actions;

import b.a.a.h.a.a_2;
import b.a.a.h.a.b_2;

public abstract class DelegateAction extends a_2 {
    protected a_2 action;

    public void a(a_2 action) {
        this.action = action;
    }

    protected abstract boolean delegate(float delta);

    @Override
    public final boolean act(float delta) {
        return delegate(delta);
    }

    @Override
    public void restart() {
        if (action != null) {
            action.restart();
        }
    }

    @Override
    public void reset() {
        super.reset();
        action = null;
    }

    @Override
    public void setActor(b_2 actor) {
        if (action != null) {
            action.setActor(actor);
        }
        super.setActor(actor);
    }

    @Override
    public void setTarget(b_2 target) {
        if (action != null) {
            action.setTarget(target);
        }
        super.setTarget(target);
    }
}

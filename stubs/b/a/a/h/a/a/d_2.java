// Stand-in for libGDX scene2d DelayAction (headless engine stand-in).
package b.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;

public class d_2 extends DelegateAction {
    private float duration;
    private float time;

    public d_2() {
    }

    public d_2(float duration) {
        this.duration = duration;
    }

    @Override
    protected boolean delegate(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) {
                return false;
            }
            delta = time - duration;
        }
        if (action == null) {
            return true;
        }
        return action.act(delta);
    }

    @Override
    public void restart() {
        super.restart();
        time = 0;
    }

    public float d() {
        return duration;
    }

    public void c(float duration) {
        this.duration = duration;
    }
}

// Stand-in for libGDX scene2d RepeatAction (headless engine stand-in).
package b.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;

public class l extends DelegateAction {
    public static final int FOREVER = -1;

    private int repeatCount;
    private int executedCount;
    private boolean finished;

    @Override
    protected boolean delegate(float delta) {
        if (executedCount == repeatCount) {
            return true;
        }
        if (action.act(delta)) {
            if (finished) {
                return true;
            }
            if (repeatCount > 0) {
                executedCount++;
            }
            if (executedCount == repeatCount) {
                return true;
            }
            if (action != null) {
                action.restart();
            }
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        executedCount = 0;
        finished = false;
    }

    public void a(int count) {
        this.repeatCount = count;
    }
}

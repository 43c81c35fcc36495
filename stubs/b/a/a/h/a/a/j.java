// Stand-in for libGDX scene2d ParallelAction (headless engine stand-in).
package b.a.a.h.a.a;

import java.util.ArrayList;

public class j extends b.a.a.h.a.a_2 {
    protected final ArrayList<b.a.a.h.a.a_2> actions = new ArrayList<>(4);
    private boolean complete;

    public j() {
    }

    public j(b.a.a.h.a.a_2... actions) {
        for (b.a.a.h.a.a_2 action : actions) {
            a(action);
        }
    }

    @Override
    public boolean act(float delta) {
        if (complete) {
            return true;
        }
        complete = true;
        for (int n = 0; n < actions.size() && getActor() != null; n++) {
            b.a.a.h.a.a_2 current = actions.get(n);
            if (current.getActor() != null && !current.act(delta)) {
                complete = false;
            }
            if (getActor() == null) {
                return true;
            }
        }
        return complete;
    }

    @Override
    public void restart() {
        complete = false;
        for (b.a.a.h.a.a_2 action : actions) {
            action.restart();
        }
    }

    @Override
    public void reset() {
        super.reset();
        actions.clear();
    }

    public void a(b.a.a.h.a.a_2 action) {
        actions.add(action);
        if (getActor() != null) {
            action.setActor(getActor());
        }
    }

    public void addAction(b.a.a.h.a.a_2 action) {
        a(action);
    }

    @Override
    public void setActor(b.a.a.h.a.b_2 actor) {
        for (b.a.a.h.a.a_2 action : actions) {
            action.setActor(actor);
        }
        super.setActor(actor);
    }
}

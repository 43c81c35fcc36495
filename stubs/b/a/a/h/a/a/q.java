// Stand-in for libGDX scene2d SequenceAction (headless engine stand-in).
package b.a.a.h.a.a;

public class q extends j {
    private int index;

    public q() {
    }

    public q(b.a.a.h.a.a_2... actions) {
        super(actions);
    }

    @Override
    public boolean act(float delta) {
        if (index >= actions.size()) {
            return true;
        }
        if (actions.get(index).act(delta)) {
            if (getActor() == null) {
                return true;
            }
            index++;
            if (index >= actions.size()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}

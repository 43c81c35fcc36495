// Stand-in for libGDX scene2d Action (headless engine stand-in).
package b.a.a.h.a;

public abstract class a_2 {
    protected b_2 actor;
    protected b_2 b_4;

    public boolean a(float delta) {
        return act(delta);
    }

    public abstract boolean act(float delta);

    public void restart() {
    }

    public void setActor(b_2 actor) {
        this.actor = actor;
        if (b_4 == null) setTarget(actor);
    }

    public b_2 getActor() {
        return actor;
    }

    public void setTarget(b_2 target) {
        this.b_4 = target;
    }

    public void reset() {
        actor = null;
        b_4 = null;
        restart();
    }

    @Override
    public String toString() {
        String name = getClass().getName();
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex != -1) name = name.substring(dotIndex + 1);
        if (name.endsWith("Action")) name = name.substring(0, name.length() - 6);
        return name;
    }
}

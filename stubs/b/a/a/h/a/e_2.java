// Stand-in for libGDX scene2d Group (headless engine stand-in).
package b.a.a.h.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class e_2 extends b_2 {
    private static final Vector2 tmp = new Vector2();

    final Array<b_2> children = new Array<>();

    @Override
    public void act(float delta) {
        super.act(delta);
        Object[] actors = snapshot();
        for (Object actor : actors) ((b_2) actor).act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        drawChildren(batch, parentAlpha);
    }

    protected void drawChildren(Batch batch, float parentAlpha) {
        parentAlpha *= getColor().M;
        Object[] actors = snapshot();
        for (Object item : actors) {
            b_2 child = (b_2) item;
            if (!child.isVisible()) continue;
            child.a(batch, parentAlpha);
        }
    }

    private Object[] snapshot() {
        Object[] actors = new Object[children.size];
        for (int i = 0; i < actors.length; i++) actors[i] = children.get(i);
        return actors;
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && getTouchable() == j.disabled) return null;
        if (!isVisible()) return null;
        Vector2 point = tmp;
        for (int i = children.size - 1; i >= 0; i--) {
            b_2 child = children.get(i);
            child.parentToLocalCoordinates(point.set(x, y));
            b_2 hit = child.hit(point.d, point.e, touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }

    protected void childrenChanged() {
    }

    public void b(b_2 actor) {
        addActor(actor);
    }

    public void addActor(b_2 actor) {
        if (actor.parent != null) {
            if (actor.parent == this) return;
            actor.parent.removeActor(actor, false);
        }
        children.add(actor);
        actor.setParent(this);
        actor.setStage(getStage());
        childrenChanged();
    }

    public void a(int index, b_2 actor) {
        addActorAt(index, actor);
    }

    public void addActorAt(int index, b_2 actor) {
        if (actor.parent != null) {
            if (actor.parent == this) return;
            actor.parent.removeActor(actor, false);
        }
        if (index >= children.size)
            children.add(actor);
        else
            children.insert(index, actor);
        actor.setParent(this);
        actor.setStage(getStage());
        childrenChanged();
    }

    public boolean removeActor(b_2 actor, boolean unfocus) {
        int index = children.indexOf(actor, true);
        if (index == -1) return false;
        removeActorAt(index, unfocus);
        return true;
    }

    public b_2 removeActorAt(int index, boolean unfocus) {
        b_2 actor = children.removeIndex(index);
        if (unfocus) {
            Stage stage = getStage();
            if (stage != null) stage.unfocus(actor);
        }
        actor.setParent(null);
        actor.setStage(null);
        childrenChanged();
        return actor;
    }

    public void V() {
        clearChildren();
    }

    public void clearChildren() {
        clearChildren(true);
    }

    public void clearChildren(boolean unfocus) {
        Object[] actors = snapshot();
        for (Object item : actors) {
            b_2 child = (b_2) item;
            if (unfocus) {
                Stage stage = getStage();
                if (stage != null) stage.unfocus(child);
            }
            child.setStage(null);
            child.setParent(null);
        }
        children.clear();
        childrenChanged();
    }

    @Override
    public void clear() {
        super.clear();
        clearChildren(true);
    }

    public b_2 b(String name) {
        return findActor(name);
    }

    @SuppressWarnings("unchecked")
    public <T extends b_2> T findActor(String name) {
        Array<b_2> children = this.children;
        for (int i = 0, n = children.size; i < n; i++)
            if (name.equals(children.get(i).getName())) return (T) children.get(i);
        for (int i = 0, n = children.size; i < n; i++) {
            b_2 child = children.get(i);
            if (child instanceof e_2) {
                b_2 actor = ((e_2) child).findActor(name);
                if (actor != null) return (T) actor;
            }
        }
        return null;
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        Array<b_2> children = this.children;
        for (int i = 0, n = children.size; i < n; i++)
            children.get(i).setStage(stage);
    }

    public Array<b_2> Y() {
        return getChildren();
    }

    public Array<b_2> getChildren() {
        return children;
    }

    public void c(boolean transform) {
        setTransform(transform);
    }

    public void setTransform(boolean transform) {
    }
}

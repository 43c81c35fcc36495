// Stand-in for libGDX scene2d Actor (headless engine stand-in).
package b.a.a.h.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class b_2 {
    private Stage stage;
    e_2 parent;
    private final Array<d_2> listeners = new Array<>();
    private final Array<d_2> captureListeners = new Array<>();
    private final Array<a_2> actions = new Array<>();

    private String name;
    private j touchable = j.enabled;
    private boolean visible = true;
    float x, y;
    float width, height;
    float originX, originY;
    float scaleX = 1, scaleY = 1;
    float rotation;
    final b.a.a.e.b_2 color = new b.a.a.e.b_2(1, 1, 1, 1);
    private boolean inSetColor;

    public void act(float delta) {
        Array<a_2> actions = this.actions;
        if (actions.size == 0) return;
        for (int i = 0; i < actions.size; i++) {
            a_2 action = actions.get(i);
            if (action.a(delta) && i < actions.size) {
                a_2 current = actions.get(i);
                int actionIndex = current == action ? i : actions.indexOf(action, true);
                if (actionIndex != -1) {
                    actions.removeIndex(actionIndex);
                    action.setActor(null);
                    i--;
                }
            }
        }
    }

    public void a(Batch batch, float parentAlpha) {
        draw(batch, parentAlpha);
    }

    public void draw(Batch batch, float parentAlpha) {
    }

    public boolean fire(Event event) {
        if (event.getStage() == null) event.setStage(getStage());
        event.setTarget(this);

        ArrayList<e_2> ascendants = new ArrayList<>();
        e_2 parent = this.parent;
        while (parent != null) {
            ascendants.add(parent);
            parent = parent.parent;
        }

        for (int i = ascendants.size() - 1; i >= 0; i--) {
            ascendants.get(i).notify(event, true);
            if (event.isStopped()) return event.isCancelled();
        }

        notify(event, true);
        if (event.isStopped()) return event.isCancelled();

        notify(event, false);
        if (!event.getBubbles()) return event.isCancelled();
        if (event.isStopped()) return event.isCancelled();

        for (int i = 0, n = ascendants.size(); i < n; i++) {
            ascendants.get(i).notify(event, false);
            if (event.isStopped()) return event.isCancelled();
        }
        return event.isCancelled();
    }

    public boolean notify(Event event, boolean capture) {
        if (event.getTarget() == null) throw new IllegalArgumentException("The event target cannot be null.");

        Array<d_2> listeners = capture ? captureListeners : this.listeners;
        if (listeners.size == 0) return event.isCancelled();

        event.setListenerActor(this);
        if (event.getStage() == null) event.setStage(stage);

        Object[] snapshot = new Object[listeners.size];
        for (int i = 0; i < snapshot.length; i++) snapshot[i] = listeners.get(i);
        for (Object item : snapshot) {
            d_2 listener = (d_2) item;
            if (listener.handle(event)) {
                event.handle();
                if (event instanceof f) {
                    f inputEvent = (f) event;
                    if (inputEvent.getType() == f.Type.touchDown && inputEvent.getTouchFocus()
                            && event.getStage() != null) {
                        event.getStage().addTouchFocus(listener, this, inputEvent.getTarget(),
                                inputEvent.getPointer(), inputEvent.getButton());
                    }
                }
            }
        }
        return event.isCancelled();
    }

    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != j.enabled) return null;
        if (!isVisible()) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public boolean R() {
        return remove();
    }

    public boolean remove() {
        if (parent != null) return parent.removeActor(this, true);
        return false;
    }

    public boolean b(d_2 listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        if (!listeners.a(listener, true)) {
            listeners.add(listener);
            return true;
        }
        return false;
    }

    public boolean addListener(d_2 listener) {
        return b(listener);
    }

    public boolean c(d_2 listener) {
        return removeListener(listener);
    }

    public boolean removeListener(d_2 listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        return listeners.removeValue(listener, true);
    }

    public Array<d_2> getListeners() {
        return listeners;
    }

    public void clearListeners() {
        listeners.clear();
        captureListeners.clear();
    }

    public void a(a_2 action) {
        addAction(action);
    }

    public void addAction(a_2 action) {
        action.setActor(this);
        actions.add(action);
    }

    public Array<a_2> z() {
        return getActions();
    }

    public Array<a_2> getActions() {
        return actions;
    }

    public void w() {
        clearActions();
    }

    public void clearActions() {
        for (int i = actions.size - 1; i >= 0; i--) actions.get(i).setActor(null);
        actions.clear();
    }

    public void clear() {
        clearActions();
        clearListeners();
    }

    public Stage J() {
        return getStage();
    }

    public Stage getStage() {
        return stage;
    }

    protected void setStage(Stage stage) {
        this.stage = stage;
    }

    public boolean isDescendantOf(b_2 actor) {
        if (actor == null) throw new IllegalArgumentException("actor cannot be null.");
        b_2 parent = this;
        do {
            if (parent == actor) return true;
            parent = parent.parent;
        } while (parent != null);
        return false;
    }

    public e_2 F() {
        return getParent();
    }

    public e_2 getParent() {
        return parent;
    }

    protected void setParent(e_2 parent) {
        this.parent = parent;
    }

    public void a(j touchable) {
        setTouchable(touchable);
    }

    public void setTouchable(j touchable) {
        this.touchable = touchable;
    }

    public j getTouchable() {
        return touchable;
    }

    public boolean P() {
        return isVisible();
    }

    public boolean isVisible() {
        return visible;
    }

    public void b(boolean visible) {
        setVisible(visible);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float M() {
        return getX();
    }

    public float getX() {
        return x;
    }

    public float N() {
        return getY();
    }

    public float getY() {
        return y;
    }

    public void l(float x) {
        if (this.x != x) {
            this.x = x;
            positionChanged();
        }
    }

    public void setX(float x) {
        l(x);
    }

    public void m(float y) {
        if (this.y != y) {
            this.y = y;
            positionChanged();
        }
    }

    public void setY(float y) {
        m(y);
    }

    public void c(float x, float y) {
        setPosition(x, y);
    }

    public void setPosition(float x, float y) {
        if (this.x != x || this.y != y) {
            this.x = x;
            this.y = y;
            positionChanged();
        }
    }

    public float L() {
        return getWidth();
    }

    public float getWidth() {
        return width;
    }

    public float B() {
        return getHeight();
    }

    public float getHeight() {
        return height;
    }

    public void k(float width) {
        if (this.width != width) {
            this.width = width;
            sizeChanged();
        }
    }

    public void setWidth(float width) {
        k(width);
    }

    public void d(float height) {
        setHeight(height);
    }

    public void setHeight(float height) {
        if (this.height != height) {
            this.height = height;
            sizeChanged();
        }
    }

    public void e(float width, float height) {
        setSize(width, height);
    }

    public void setSize(float width, float height) {
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            sizeChanged();
        }
    }

    protected void positionChanged() {
    }

    protected void sizeChanged() {
    }

    protected void scaleChanged() {
    }

    protected void rotationChanged() {
    }

    public float D() {
        return getOriginX();
    }

    public float getOriginX() {
        return originX;
    }

    public float E() {
        return getOriginY();
    }

    public float getOriginY() {
        return originY;
    }

    public void b(float originX, float originY) {
        setOrigin(originX, originY);
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void c(int alignment) {
        setOrigin(alignment);
    }

    public void setOrigin(int alignment) {
        if ((alignment & 8) != 0)
            originX = 0;
        else if ((alignment & 16) != 0)
            originX = width;
        else
            originX = width / 2;

        if ((alignment & 4) != 0)
            originY = 0;
        else if ((alignment & 2) != 0)
            originY = height;
        else
            originY = height / 2;
    }

    public float H() {
        return getScaleX();
    }

    public float getScaleX() {
        return scaleX;
    }

    public float I() {
        return getScaleY();
    }

    public float getScaleY() {
        return scaleY;
    }

    public void h(float scaleXY) {
        setScale(scaleXY);
    }

    public void setScale(float scaleXY) {
        if (this.scaleX != scaleXY || this.scaleY != scaleXY) {
            this.scaleX = scaleXY;
            this.scaleY = scaleXY;
            scaleChanged();
        }
    }

    public void d(float scaleX, float scaleY) {
        setScale(scaleX, scaleY);
    }

    public void setScale(float scaleX, float scaleY) {
        if (this.scaleX != scaleX || this.scaleY != scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            scaleChanged();
        }
    }

    public void i(float scaleX) {
        setScaleX(scaleX);
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            this.scaleX = scaleX;
            scaleChanged();
        }
    }

    public void j(float scaleY) {
        setScaleY(scaleY);
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            this.scaleY = scaleY;
            scaleChanged();
        }
    }

    public float G() {
        return getRotation();
    }

    public float getRotation() {
        return rotation;
    }

    public void g(float degrees) {
        setRotation(degrees);
    }

    public void setRotation(float degrees) {
        if (this.rotation != degrees) {
            this.rotation = degrees;
            rotationChanged();
        }
    }

    public b.a.a.e.b_2 k() {
        return getColor();
    }

    public b.a.a.e.b_2 getColor() {
        return color;
    }

    public void a(b.a.a.e.b_2 color) {
        if (inSetColor) {
            this.color.set(color);
            return;
        }
        inSetColor = true;
        try {
            setColor(color);
        } finally {
            inSetColor = false;
        }
    }

    public void setColor(b.a.a.e.b_2 color) {
        if (inSetColor) {
            this.color.set(color);
            return;
        }
        inSetColor = true;
        try {
            a(color);
        } finally {
            inSetColor = false;
        }
    }

    public void a(float r, float g, float b, float a) {
        setColor(r, g, b, a);
    }

    public void setColor(float r, float g, float b, float a) {
        color.b(r, g, b, a);
    }

    public String C() {
        return getName();
    }

    public String getName() {
        return name;
    }

    public void a(String name) {
        setName(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void toFront() {
        setZIndex(Integer.MAX_VALUE);
    }

    public int O() {
        return getZIndex();
    }

    public int getZIndex() {
        e_2 parent = this.parent;
        if (parent == null) return -1;
        return parent.children.indexOf(this, true);
    }

    public void d(int index) {
        setZIndex(index);
    }

    public void setZIndex(int index) {
        if (index < 0) throw new IllegalArgumentException("ZIndex cannot be < 0.");
        e_2 parent = this.parent;
        if (parent == null) return;
        Array<b_2> children = parent.children;
        if (children.size == 1) return;
        index = Math.min(index, children.size - 1);
        if (children.get(index) == this) return;
        if (!children.removeValue(this, true)) return;
        children.insert(index, this);
    }

    public Vector2 b(Vector2 localCoords) {
        return localToStageCoordinates(localCoords);
    }

    public Vector2 localToStageCoordinates(Vector2 localCoords) {
        return localToAscendantCoordinates(null, localCoords);
    }

    public Vector2 stageToLocalCoordinates(Vector2 stageCoords) {
        if (parent != null) parent.stageToLocalCoordinates(stageCoords);
        parentToLocalCoordinates(stageCoords);
        return stageCoords;
    }

    public Vector2 a(b_2 actor, Vector2 localCoords) {
        return localToActorCoordinates(actor, localCoords);
    }

    public Vector2 localToActorCoordinates(b_2 actor, Vector2 localCoords) {
        localToStageCoordinates(localCoords);
        return actor.stageToLocalCoordinates(localCoords);
    }

    public Vector2 localToAscendantCoordinates(b_2 ascendant, Vector2 localCoords) {
        b_2 actor = this;
        do {
            actor.localToParentCoordinates(localCoords);
            actor = actor.parent;
            if (actor == ascendant) break;
        } while (actor != null);
        return localCoords;
    }

    public Vector2 localToParentCoordinates(Vector2 localCoords) {
        final float rotation = -this.rotation;
        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;
        final float x = this.x;
        final float y = this.y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                localCoords.d += x;
                localCoords.e += y;
            } else {
                final float originX = this.originX;
                final float originY = this.originY;
                localCoords.d = (localCoords.d - originX) * scaleX + originX + x;
                localCoords.e = (localCoords.e - originY) * scaleY + originY + y;
            }
        } else {
            final float cos = (float) Math.cos(Math.toRadians(rotation));
            final float sin = (float) Math.sin(Math.toRadians(rotation));
            final float originX = this.originX;
            final float originY = this.originY;
            final float tox = (localCoords.d - originX) * scaleX;
            final float toy = (localCoords.e - originY) * scaleY;
            localCoords.d = (tox * cos + toy * sin) + originX + x;
            localCoords.e = (tox * -sin + toy * cos) + originY + y;
        }
        return localCoords;
    }

    public Vector2 parentToLocalCoordinates(Vector2 parentCoords) {
        final float rotation = this.rotation;
        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;
        final float childX = x;
        final float childY = y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                parentCoords.d -= childX;
                parentCoords.e -= childY;
            } else {
                final float originX = this.originX;
                final float originY = this.originY;
                parentCoords.d = (parentCoords.d - childX - originX) / scaleX + originX;
                parentCoords.e = (parentCoords.e - childY - originY) / scaleY + originY;
            }
        } else {
            final float cos = (float) Math.cos(Math.toRadians(rotation));
            final float sin = (float) Math.sin(Math.toRadians(rotation));
            final float originX = this.originX;
            final float originY = this.originY;
            final float tox = parentCoords.d - childX - originX;
            final float toy = parentCoords.e - childY - originY;
            parentCoords.d = (tox * cos + toy * sin) / scaleX + originX;
            parentCoords.e = (tox * -sin + toy * cos) / scaleY + originY;
        }
        return parentCoords;
    }

    @Override
    public String toString() {
        String name = this.name;
        if (name == null) {
            name = getClass().getName();
            int dotIndex = name.lastIndexOf('.');
            if (dotIndex != -1) name = name.substring(dotIndex + 1);
        }
        return name;
    }
}

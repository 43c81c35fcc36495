// Stand-in for libGDX InputEvent (headless engine stand-in).
package b.a.a.h.a;

import com.badlogic.gdx.math.Vector2;

public class f extends Event {
    private Type type;
    private float stageX;
    private float stageY;
    private int pointer;
    private int button;
    private boolean touchFocus = true;

    @Override
    public void reset() {
        super.reset();
        button = -1;
        touchFocus = true;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setStageX(float stageX) {
        this.stageX = stageX;
    }

    public void setStageY(float stageY) {
        this.stageY = stageY;
    }

    public int getPointer() {
        return pointer;
    }

    public void setPointer(int pointer) {
        this.pointer = pointer;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public boolean getTouchFocus() {
        return touchFocus;
    }

    public Vector2 toCoordinates(b_2 actor, Vector2 actorCoords) {
        actorCoords.set(stageX, stageY);
        actor.stageToLocalCoordinates(actorCoords);
        return actorCoords;
    }

    @Override
    public String toString() {
        return type != null ? type.toString() : "input";
    }

    public enum Type {
        touchDown, touchUp, touchDragged, enter, exit, keyDown
    }
}

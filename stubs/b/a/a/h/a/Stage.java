// Stand-in for libGDX scene2d Stage (headless engine stand-in).
package b.a.a.h.a;

import b.a.a.e.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.y;
import com.badlogic.gdx.utils.c.ScreenViewport;
import com.badlogic.gdx.utils.c.Viewport;

import java.util.ArrayList;

public class Stage extends b.a.a.j {
    private Viewport viewport;
    private final Batch batch;
    private e_2 root;
    private final Vector2 tempCoords = new Vector2();
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();

    public Stage() {
        this(new ScreenViewport(), new SpriteBatch());
    }

    public Stage(Viewport viewport) {
        this(viewport, new SpriteBatch());
    }

    public Stage(Viewport viewport, Batch batch) {
        if (viewport == null) throw new IllegalArgumentException("viewport cannot be null.");
        if (batch == null) throw new IllegalArgumentException("batch cannot be null.");
        this.viewport = viewport;
        this.batch = batch;

        root = new e_2();
        root.setStage(this);

        if (b.a.a.g_2.b != null)
            viewport.update(b.a.a.g_2.b.getWidth(), b.a.a.g_2.b.getHeight(), true);
    }

    public void draw() {
        Camera camera = viewport.getCamera();
        camera.update();
        if (!root.isVisible()) return;

        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        try {
            root.a(batch, 1);
        } finally {
            if (batch.isDrawing()) batch.end();
        }
    }

    public void act(float delta) {
        root.act(delta);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        f event = touchEvent(f.Type.touchDown, screenX, screenY, pointer);
        event.setButton(button);

        b_2 target = hit(tempCoords.d, tempCoords.e, true);
        if (target == null) {
            if (root.getTouchable() == j.enabled) root.fire(event);
        } else {
            target.fire(event);
        }
        return event.isHandled();
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (touchFocuses.isEmpty()) return false;

        f event = touchEvent(f.Type.touchDragged, screenX, screenY, pointer);

        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer) continue;
            if (!touchFocuses.contains(focus)) continue;
            event.setTarget(focus.target);
            event.setListenerActor(focus.listenerActor);
            if (focus.listener.handle(event)) event.handle();
        }
        return event.isHandled();
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (touchFocuses.isEmpty()) return false;

        f event = touchEvent(f.Type.touchUp, screenX, screenY, pointer);
        event.setButton(button);

        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer || focus.button != button) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.setTarget(focus.target);
            event.setListenerActor(focus.listenerActor);
            if (focus.listener.handle(event)) event.handle();
        }
        return event.isHandled();
    }

    private f touchEvent(f.Type type, int screenX, int screenY, int pointer) {
        screenToStageCoordinates(tempCoords.set(screenX, screenY));

        f event = new f();
        event.setType(type);
        event.setStage(this);
        event.setStageX(tempCoords.d);
        event.setStageY(tempCoords.e);
        event.setPointer(pointer);
        return event;
    }

    @Override
    public boolean c(int keycode) {
        return false;
    }

    public void addTouchFocus(d_2 listener, b_2 listenerActor, b_2 target, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.listener = listener;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    public void cancelTouchFocus(b_2 listenerActor) {
        f event = null;
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.listenerActor != listenerActor) continue;
            if (!touchFocuses.remove(focus)) continue;
            if (event == null) event = cancelEvent();
            event.setTarget(focus.target);
            event.setListenerActor(focus.listenerActor);
            event.setPointer(focus.pointer);
            event.setButton(focus.button);
            focus.listener.handle(event);
        }
    }

    public void cancelTouchFocusExcept(d_2 exceptListener, b_2 exceptActor) {
        f event = null;
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.listener == exceptListener && focus.listenerActor == exceptActor) continue;
            if (!touchFocuses.remove(focus)) continue;
            if (event == null) event = cancelEvent();
            event.setTarget(focus.target);
            event.setListenerActor(focus.listenerActor);
            event.setPointer(focus.pointer);
            event.setButton(focus.button);
            focus.listener.handle(event);
        }
    }

    private f cancelEvent() {
        f event = new f();
        event.setStage(this);
        event.setType(f.Type.touchUp);
        event.setStageX(Integer.MIN_VALUE);
        event.setStageY(Integer.MIN_VALUE);
        return event;
    }

    public void unfocus(b_2 actor) {
        cancelTouchFocus(actor);
    }

    public void a(b_2 actor) {
        addActor(actor);
    }

    public void addActor(b_2 actor) {
        root.b(actor);
    }

    public void a(a_2 action) {
        addAction(action);
    }

    public void addAction(a_2 action) {
        root.a(action);
    }

    public e_2 t() {
        return getRoot();
    }

    public e_2 getRoot() {
        return root;
    }

    public b_2 hit(float stageX, float stageY, boolean touchable) {
        root.parentToLocalCoordinates(tempCoords.set(stageX, stageY));
        return root.hit(tempCoords.d, tempCoords.e, touchable);
    }

    public Vector2 screenToStageCoordinates(Vector2 screenCoords) {
        viewport.unproject(screenCoords);
        return screenCoords;
    }

    public Vector2 stageToScreenCoordinates(Vector2 stageCoords) {
        viewport.project(stageCoords);
        return stageCoords;
    }

    public void a(y localRect, y scissorRect) {
        calculateScissors(localRect, scissorRect);
    }

    public void calculateScissors(y localRect, y scissorRect) {
        scissorRect.c = localRect.c;
        scissorRect.d = localRect.d;
        scissorRect.e = localRect.e;
        scissorRect.f = localRect.f;
    }

    public float u() {
        return getWidth();
    }

    public float getWidth() {
        return viewport.getWorldWidth();
    }

    public float s() {
        return getHeight();
    }

    public float getHeight() {
        return viewport.getWorldHeight();
    }

    public Camera q() {
        return getCamera();
    }

    public Camera getCamera() {
        return viewport.getCamera();
    }

    public static final class TouchFocus {
        d_2 listener;
        b_2 listenerActor;
        b_2 target;
        int pointer;
        int button;
    }
}

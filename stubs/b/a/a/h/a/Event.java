// Stand-in for libGDX scene2d Event (headless engine stand-in).
package b.a.a.h.a;

public class Event {
    private Stage stage;
    private b_2 targetActor;
    private b_2 listenerActor;
    private boolean bubbles = true;
    private boolean handled;
    private boolean stopped;
    private boolean cancelled;

    public void handle() {
        handled = true;
    }

    public void reset() {
        stage = null;
        targetActor = null;
        listenerActor = null;
        bubbles = true;
        handled = false;
        stopped = false;
        cancelled = false;
    }

    public b_2 d() {
        return getTarget();
    }

    public b_2 getTarget() {
        return targetActor;
    }

    public void setTarget(b_2 targetActor) {
        this.targetActor = targetActor;
    }

    public b_2 getListenerActor() {
        return listenerActor;
    }

    public void setListenerActor(b_2 listenerActor) {
        this.listenerActor = listenerActor;
    }

    public boolean getBubbles() {
        return bubbles;
    }

    public boolean isHandled() {
        return handled;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    public Stage getStage() {
        return stage;
    }
}

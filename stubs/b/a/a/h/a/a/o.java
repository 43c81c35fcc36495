// Stand-in for libGDX scene2d RunnableAction (headless engine stand-in).
package b.a.a.h.a.a;

public class o extends b.a.a.h.a.a_2 {
    private Runnable runnable;
    private boolean ran;

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            run();
        }
        return true;
    }

    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void restart() {
        ran = false;
    }

    @Override
    public void reset() {
        super.reset();
        runnable = null;
    }

    public void a(Runnable runnable) {
        this.runnable = runnable;
    }

    public void setRunnable(Runnable runnable) {
        a(runnable);
    }
}

// Stand-in for libGDX scene2d IntAction (headless engine stand-in).
package b.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class g extends TemporalAction {
    private int start;
    private int end;
    private int value;

    public g() {
        start = 0;
        end = 1;
    }

    public g(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    protected void begin() {
        value = start;
    }

    @Override
    protected void c(float percent) {
        if (percent == 0) {
            value = start;
        } else if (percent == 1) {
            value = end;
        } else {
            value = (int) (start + (end - start) * percent);
        }
    }

    public int f() {
        return value;
    }

    public void b(int start) {
        this.start = start;
    }

    public void a(int end) {
        this.end = end;
    }
}

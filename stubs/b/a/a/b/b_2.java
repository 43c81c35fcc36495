// Stand-in for libGDX Sound (headless engine stand-in, plays nothing).
package b.a.a.b;

import com.badlogic.gdx.utils.Disposable;

public class b_2 implements Disposable {
    private long nextId = 1;

    public long a(float volume) {
        return nextId++;
    }

    public long play(float volume) {
        return a(volume);
    }

    public void stop() {
    }

    @Override
    public void dispose() {
    }
}

// Stand-in for libGDX InputMultiplexer (headless engine stand-in).
package b.a.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputMultiplexer implements InputProcessor {
    private final List<InputProcessor> processors = new ArrayList<>();

    public InputMultiplexer() {
    }

    public InputMultiplexer(InputProcessor... processors) {
        this.processors.addAll(Arrays.asList(processors));
    }

    private InputProcessor[] snapshot() {
        return processors.toArray(new InputProcessor[0]);
    }

    @Override
    public boolean c(int keycode) {
        for (InputProcessor processor : snapshot()) {
            if (processor.c(keycode)) return true;
        }
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor processor : snapshot()) {
            if (processor.touchDown(screenX, screenY, pointer, button)) return true;
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor processor : snapshot()) {
            if (processor.touchUp(screenX, screenY, pointer, button)) return true;
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        for (InputProcessor processor : snapshot()) {
            if (processor.touchDragged(screenX, screenY, pointer)) return true;
        }
        return false;
    }
}

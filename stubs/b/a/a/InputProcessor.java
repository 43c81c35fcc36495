// Stand-in for libGDX InputProcessor (headless engine stand-in).
package b.a.a;

public interface InputProcessor {

    boolean c(int keycode);

    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchUp(int screenX, int screenY, int pointer, int button);

    boolean touchDragged(int screenX, int screenY, int pointer);
}

// Stand-in for libGDX Input (headless engine stand-in).
package b.a.a;

public interface Input {

    void setInputProcessor(InputProcessor processor);

    InputProcessor getInputProcessor();

    void setCatchKey(int keycode, boolean catchKey);

    boolean isCatchKey(int keycode);
}

// Stand-in for libGDX Screen (headless engine stand-in).
package b.a.a;

public interface Screen {

    void a();

    void render(float delta);

    void resize(int width, int height);

    void pause();

    void resume();

    void hide();
}

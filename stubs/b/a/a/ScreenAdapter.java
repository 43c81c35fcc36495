// Stand-in for libGDX ScreenAdapter (headless engine stand-in).
package b.a.a;

public class ScreenAdapter implements Screen {

    @Override
    public void a() {
    }

    @Override
    public void render(float delta) {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }
}

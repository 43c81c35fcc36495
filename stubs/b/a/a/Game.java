// Stand-in for libGDX Game (headless engine stand-in).
package b.a.a;

public abstract class Game implements ApplicationListener {
    protected Screen screen;

    @Override
    public void dispose() {
        if (screen != null) screen.hide();
    }

    @Override
    public void pause() {
        if (screen != null) screen.pause();
    }

    @Override
    public void resume() {
        if (screen != null) screen.resume();
    }

    @Override
    public void render() {
        if (screen != null) screen.render(g_2.b.d());
    }

    @Override
    public void resize(int width, int height) {
        if (screen != null) screen.resize(width, height);
    }

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.hide();
        this.screen = screen;
        if (this.screen != null) {
            this.screen.a();
            this.screen.resize(g_2.b.getWidth(), g_2.b.getHeight());
        }
    }

    public void a(Screen screen) {
        setScreen(screen);
    }

    public Screen getScreen() {
        return screen;
    }
}

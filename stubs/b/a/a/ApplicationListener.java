// Stand-in for libGDX ApplicationListener (headless engine stand-in).
package b.a.a;

public interface ApplicationListener {

    void create();

    void resize(int width, int height);

    void render();

    void pause();

    void resume();

    void dispose();
}

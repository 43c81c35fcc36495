// Stand-in for libGDX Gdx (headless engine stand-in).
package b.a.a;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.GL20;

public class g_2 {
    public static Application a;
    public static Graphics b;
    public static Input input;
    public static Files e;
    public static GL20 g;

    public static Application app;
    public static Graphics graphics;
    public static Files files;
    public static GL20 gl;

    public static void set(Application application, Graphics graphicsImpl, Input inputImpl, Files filesImpl, GL20 glImpl) {
        a = app = application;
        b = graphics = graphicsImpl;
        input = inputImpl;
        e = files = filesImpl;
        g = gl = glImpl;
    }
}

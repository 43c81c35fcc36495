// Stand-in for libGDX scene2d Actions (headless engine stand-in).
package b.a.a.h.a.a;

import com.badlogic.gdx.math.s;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;

public class a_2 {

    public static o a(Runnable runnable) {
        o action = new o();
        action.a(runnable);
        return action;
    }

    public static o run(Runnable runnable) {
        return a(runnable);
    }

    public static l a(b.a.a.h.a.a_2 repeatedAction) {
        return a(l.FOREVER, repeatedAction);
    }

    public static l a(int count, b.a.a.h.a.a_2 repeatedAction) {
        l action = new l();
        action.a(count);
        action.a(repeatedAction);
        return action;
    }

    public static b_2 a(float alpha) {
        return a(alpha, 0);
    }

    public static b_2 a(float alpha, float duration) {
        b_2 action = new b_2();
        action.d(alpha);
        action.b(duration);
        return action;
    }

    public static b_2 c(float duration) {
        return a(1, duration);
    }

    public static b_2 d(float duration) {
        return a(0, duration);
    }

    public static h a(float amountX, float amountY, float duration) {
        return a(amountX, amountY, duration, null);
    }

    public static h a(float amountX, float amountY, float duration, s interpolation) {
        h action = new h();
        action.a(amountX, amountY);
        action.b(duration);
        action.a(interpolation);
        return action;
    }

    public static i b(float x, float y) {
        return b(x, y, 0, null);
    }

    public static i b(float x, float y, float duration) {
        return b(x, y, duration, null);
    }

    public static i b(float x, float y, float duration, s interpolation) {
        i action = new i();
        action.a(x, y);
        action.b(duration);
        action.a(interpolation);
        return action;
    }

    public static m c(float rotationAmount, float duration) {
        m action = new m();
        action.e(rotationAmount);
        action.b(duration);
        return action;
    }

    public static n d(float rotation, float duration) {
        return c(rotation, duration, null);
    }

    public static n c(float rotation, float duration, s interpolation) {
        n action = new n();
        action.d(rotation);
        action.b(duration);
        action.a(interpolation);
        return action;
    }

    public static p c(float x, float y, float duration) {
        return c(x, y, duration, null);
    }

    public static p c(float x, float y, float duration, s interpolation) {
        p action = new p();
        action.a(x, y);
        action.b(duration);
        action.a(interpolation);
        return action;
    }

    public static ColorAction color(b.a.a.e.b_2 color, float duration) {
        ColorAction action = new ColorAction();
        action.setEndColor(color);
        action.b(duration);
        return action;
    }

    public static d_2 b(float duration) {
        d_2 action = new d_2();
        action.c(duration);
        return action;
    }

    public static d_2 delay(float duration) {
        return b(duration);
    }

    public static j a(b.a.a.h.a.a_2 action1, b.a.a.h.a.a_2 action2) {
        return new j(action1, action2);
    }

    public static q b(b.a.a.h.a.a_2 action1, b.a.a.h.a.a_2 action2) {
        return new q(action1, action2);
    }

    public static q a(b.a.a.h.a.a_2 action1, b.a.a.h.a.a_2 action2, b.a.a.h.a.a_2 action3) {
        return new q(action1, action2, action3);
    }

    public static q a(b.a.a.h.a.a_2 action1, b.a.a.h.a.a_2 action2, b.a.a.h.a.a_2 action3,
            b.a.a.h.a.a_2 action4) {
        return new q(action1, action2, action3, action4);
    }
}

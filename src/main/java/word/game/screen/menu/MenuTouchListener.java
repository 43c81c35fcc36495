package word.game.screen.menu;

import b.a.a.h.a.b_2;
import b.a.a.h.a.f;
import b.a.a.h.a.h;

/**
 * Input listener for menu row interactions, manages touch visuals and selection actions.
 */
class MenuTouchListener extends h {
    final MenuScreen menuScreen;

    /**
     * Constructs a MenuTouchListener with the parent screen reference.
     *
     * @param screen The parent MenuScreen.
     */
    MenuTouchListener(MenuScreen screen) {
        this.menuScreen = screen;
    }

    /**
     * Handles touch down event, darkening the row background for visual feedback.
     * Touches on the sound row and its toggle are ignored.
     *
     * @param event   The triggering input event.
     * @param x       The x-coordinate of touch.
     * @param y       The y-coordinate of touch.
     * @param pointer The pointer index.
     * @param button  The button index.
     * @return True if the event was handled.
     */
    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        if (event.d().F().C() != null) {
            if (event.d().F().C().equals("toggle"))
                return false;
            if (event.d().F().C().equals("2"))
                return false;
        }
        if (event.d().C() != null && event.d().C().equals("toggle"))
            return false;
        b_2 hovered = event.d().C() != null && event.d().C().equals("bg")
                ? event.d()
                : (event.d().F().b("bg") != null
                ? event.d()
                : event.d().F()).F().b("bg");

        b.a.a.e.b_2 color = hovered.k();
        if (color != null) {
            color.J *= this.menuScreen.scaleFactor;
            color.K *= this.menuScreen.scaleFactor;
            color.L *= this.menuScreen.scaleFactor;
        }
        return true;
    }

    /**
     * Handles touch up event, restoring the background color and dispatching selection action.
     *
     * @param event   The triggering input event.
     * @param x       The x-coordinate of touch.
     * @param y       The y-coordinate of touch.
     * @param pointer The pointer index.
     * @param button  The button index.
     */
    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        b.a.a.e.b_2 color = (event.d().C() != null && event.d().C().equals("bg") ? event.d() : (event.d().F().b("bg") != null ? event.d() : event.d().F()).F().b("bg")).k();
        if (color != null) {
            color.J *= (1.0f / this.menuScreen.scaleFactor);
            color.K *= (1.0f / this.menuScreen.scaleFactor);
            color.L *= (1.0f / this.menuScreen.scaleFactor);
        }
        menuScreen.onMenuItemSelected(event.d());
        super.b(event, x, y, pointer, button);
    }
}

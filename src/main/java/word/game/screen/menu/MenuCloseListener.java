package word.game.screen.menu;

import b.a.a.h.a.j;

/**
 * Listener for closing the menu panel, triggers dialog close handling.
 */
class MenuCloseListener extends b.a.a.h.a.c.e_2 {
    final MenuScreen screen;

    /**
     * Constructs a MenuCloseListener with the specified parent screen.
     *
     * @param screen The MenuScreen to handle close events for.
     */
    MenuCloseListener(MenuScreen screen) {
        this.screen = screen;
    }

    /**
     * Disables touchable state and closes the dialog when activated.
     *
     * @param event The close event.
     * @param actor The actor associated with the event.
     */
    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        screen.J().t().a(j.disabled);
        screen.ca();
    }
}

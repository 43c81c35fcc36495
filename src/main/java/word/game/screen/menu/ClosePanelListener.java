package word.game.screen.menu;

import b.a.a.h.a.j;

/**
 * Listener for close panel events, triggers appropriate dialog closing behavior.
 */
class ClosePanelListener extends b.a.a.h.a.c.e_2 {
    final LanguageScreen screen;

    /**
     * Constructs a ClosePanelListener with the parent screen.
     *
     * @param screen The parent LanguageScreen.
     */
    ClosePanelListener(LanguageScreen screen) {
        this.screen = screen;
    }

    /**
     * Handles the panel close event by disabling touchable state and closing dialog.
     *
     * @param event The close panel event.
     * @param actor The actor that triggered the event.
     */
    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        screen.J().t().a(j.disabled);
        screen.ca();
    }
}

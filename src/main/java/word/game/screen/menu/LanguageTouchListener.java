package word.game.screen.menu;

import b.a.a.h.a.b_2;
import b.a.a.h.a.f;
import b.a.a.h.a.h;
import b.a.a.h.a.j;

/**
 * Touch listener for language selection, handles touch feedback, selection, and language switching logic.
 */
class LanguageTouchListener extends h {

    final LanguageScreen screen;

    /**
     * Constructs a LanguageTouchListener with the parent screen reference.
     *
     * @param screen The parent LanguageScreen.
     */
    LanguageTouchListener(LanguageScreen screen) {
        this.screen = screen;
    }

    /**
     * Handles touch down event by shrinking the touched language icon slightly.
     *
     * @param event   The input event.
     * @param x       The x coordinate.
     * @param y       The y coordinate.
     * @param pointer The pointer index.
     * @param button  The button index.
     * @return True if the event was handled.
     */
    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        event.d().h(0.9f);
        return true;
    }

    /**
     * Handles touch up event by selecting a language, updating UI, and invoking change logic.
     *
     * @param event   The input event.
     * @param x       The x coordinate.
     * @param y       The y coordinate.
     * @param pointer The pointer index.
     * @param button  The button index.
     */
    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        b_2 hovered = event.d();
        hovered.h(1.0f);
        // Move the selection highlight onto the touched language icon
        screen.languageButton.R();
        screen.languageButton.k().M = 0;
        hovered.F().b(screen.languageButton);
        screen.languageButton.a(b.a.a.h.a.a.a_2.c(0.2f));

        if (hovered.C() != null) {
            screen.pendingLanguage = hovered.C();
            screen.J().t().a(j.disabled);
            screen.ca();
        }
        super.b(event, x, y, pointer, button);
    }
}

package word.game.board.widget;

/**
 * Invoked when the overlay is being clicked. It hides the overlay.
 */
class HintClickListener extends b.a.a.h.a.c.e_2 {
    final HintOverlay overlay;

    HintClickListener(HintOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        overlay.hide(null);
    }
}

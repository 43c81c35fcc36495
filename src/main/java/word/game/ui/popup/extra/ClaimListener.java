package word.game.ui.popup.extra;

class ClaimListener extends b.a.a.h.a.c.e_2 {
    final ExtraWordsCompletePanel owner;

    ClaimListener(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        owner.claim();
    }
}

package word.game.ui.popup.extra;

class DisableAndCloseListener extends b.a.a.h.a.c.e_2 {
    final ExtraWordsCompletePanel owner;

    DisableAndCloseListener(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        owner.J().t().a(b.a.a.h.a.j.disabled);
        owner.close();
    }
}

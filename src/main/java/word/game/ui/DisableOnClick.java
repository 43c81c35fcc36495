package word.game.ui;

class DisableOnClick extends b.a.a.h.a.c.e_2 {
    final BonusBar bar;

    DisableOnClick(BonusBar bar) {
        super();
        this.bar = bar;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        bar.J().t().a(b.a.a.h.a.j.disabled);
        bar.close();
    }
}

package word.game.bonus.wheel;

class WheelClickListener extends b.a.a.h.a.c.e_2 {
    final LuckyWheelDialog screen;

    WheelClickListener(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        screen.J().t().a(b.a.a.h.a.j.disabled);
        screen.startSpin();
    }
}

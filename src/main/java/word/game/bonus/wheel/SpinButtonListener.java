package word.game.bonus.wheel;

class SpinButtonListener extends b.a.a.h.a.c.e_2 {
    final LuckyWheelDialog screen;

    SpinButtonListener(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        screen.onSpinClicked();
    }
}

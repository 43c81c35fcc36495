package word.game.bonus.wheel;

class TouchListener extends b.a.a.h.a.h {
    final LuckyWheelDialog screen;

    TouchListener(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(b.a.a.h.a.f event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void b(b.a.a.h.a.f event, float x, float y, int pointer, int button) {
        (this.screen.J().t()).a(b.a.a.h.a.j.disabled);
        this.screen.collectPrize();
    }
}

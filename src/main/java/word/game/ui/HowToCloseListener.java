package word.game.ui;

class HowToCloseListener extends b.a.a.h.a.c.e_2 {

	final HowToPlayScreen screen;

	HowToCloseListener(HowToPlayScreen parent) {
		screen = parent;
	}

	@Override
	public void a(b.a.a.h.a.c.e_2.a_2 evt, b.a.a.h.a.b_2 target) {
		screen.J().t().a(b.a.a.h.a.j.disabled);
		screen.ca();
	}
}

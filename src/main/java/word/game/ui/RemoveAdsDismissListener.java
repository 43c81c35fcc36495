package word.game.ui;

class RemoveAdsDismissListener extends b.a.a.h.a.c.e_2 {

	final RemoveAdsScreen screen;

	RemoveAdsDismissListener(RemoveAdsScreen parent) {
		screen = parent;
	}

	@Override
	public void a(b.a.a.h.a.c.e_2.a_2 evt, b.a.a.h.a.b_2 target) {
		screen.J().t().a(b.a.a.h.a.j.disabled);
		screen.ca();
	}
}

package word.game.ui;

class PanelCloseListener extends b.a.a.h.a.c.e_2 {

	final WordQuizScreen screen;

	PanelCloseListener(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void a(b.a.a.h.a.c.e_2.a_2 evt, b.a.a.h.a.b_2 target) {
		screen.J().t().a(b.a.a.h.a.j.disabled);
		screen.ca();
	}
}

package word.game.ui;

class PreviousPageListener extends b.a.a.h.a.c.e_2 {

	final WordQuizScreen screen;

	PreviousPageListener(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void a(b.a.a.h.a.c.e_2.a_2 evt, b.a.a.h.a.b_2 target) {
		if (screen.pageIndex == 0) {
			return;
		}
		screen.pageIndex--;
		screen.turnPage(screen.pageView.L());
	}
}

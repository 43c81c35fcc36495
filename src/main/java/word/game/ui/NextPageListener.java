package word.game.ui;

class NextPageListener extends b.a.a.h.a.c.e_2 {

	final WordQuizScreen screen;

	NextPageListener(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void a(b.a.a.h.a.c.e_2.a_2 evt, b.a.a.h.a.b_2 target) {
		String[] names = WordQuizScreen.pageNames;
		if (screen.pageIndex == names.length - 1) {
			return;
		}
		screen.pageIndex++;
		screen.turnPage(-screen.pageView.L());
	}
}

package word.game.ui;

class EnableInputTask implements Runnable {

	final WordQuizScreen screen;

	EnableInputTask(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void run() {
		screen.J().t().a(b.a.a.h.a.j.enabled);
	}
}

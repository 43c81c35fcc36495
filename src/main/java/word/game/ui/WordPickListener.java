package word.game.ui;

class WordPickListener implements WordQuizScreen.WordPickCallback {

	final WordQuizScreen screen;
	final b.a.a.h.a.e_2 group;
	final String word;

	WordPickListener(WordQuizScreen parent, b.a.a.h.a.e_2 grp, String w) {
		screen = parent;
		group = grp;
		word = w;
	}

	@Override
	public void onWordPicked(String url, String def) {
		screen.buildPageContent(group, url, def);
	}
}

package word.game.ui;

class WordPickListener implements WordQuizScreen.WordPickCallback {

	final WordQuizScreen screen;
	final com.badlogic.gdx.scenes.scene2d.Group group;
	final String word;

	WordPickListener(WordQuizScreen parent, com.badlogic.gdx.scenes.scene2d.Group grp, String w) {
		screen = parent;
		group = grp;
		word = w;
	}

	@Override
	public void onWordPicked(String url, String def) {
		screen.buildPageContent(group, url, def);
	}
}

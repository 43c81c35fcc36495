package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Group;

class WordPickListener implements WordQuizScreen.WordPickCallback {

	final WordQuizScreen screen;
	final Group group;
	final String word;

	WordPickListener(WordQuizScreen parent, Group grp, String w) {
		screen = parent;
		group = grp;
		word = w;
	}

	@Override
	public void onWordPicked(String url, String def) {
		screen.buildPageContent(group, url, def);
	}
}

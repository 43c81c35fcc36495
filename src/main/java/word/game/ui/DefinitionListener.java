/*
 * Passes a picked word and its definition to WordQuizScreen.buildPageContent, which builds them
 * into the group given at construction.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Group;

class DefinitionListener implements WordQuizScreen.WordPickCallback {

	final WordQuizScreen screen;
	final Group group;
	final String word;

	DefinitionListener(WordQuizScreen parent, Group grp, String w) {
		screen = parent;
		group = grp;
		word = w;
	}

	@Override
	public void onWordPicked(String word, String def) {
		screen.buildPageContent(group, word, def);
	}
}

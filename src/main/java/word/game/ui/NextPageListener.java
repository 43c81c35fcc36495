/*
 * Advances WordQuizScreen by one page unless pageIndex is already the last of pageNames, sliding
 * the pages left one page width.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class NextPageListener extends ChangeListener {

	final WordQuizScreen screen;

	NextPageListener(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void changed(ChangeListener.ChangeEvent evt, Actor target) {
		String[] names = WordQuizScreen.pageNames;
		if (screen.pageIndex == names.length - 1) {
			return;
		}
		screen.pageIndex++;
		screen.turnPage(-screen.pageView.getWidth());
	}
}

/*
 * Moves WordQuizScreen back one page unless already on the first, sliding the pages right one page
 * width.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class PreviousPageListener extends ChangeListener {

	final WordQuizScreen screen;

	PreviousPageListener(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void changed(ChangeListener.ChangeEvent evt, Actor target) {
		if (screen.pageIndex == 0) {
			return;
		}
		screen.pageIndex--;
		screen.turnPage(screen.pageView.getWidth());
	}
}

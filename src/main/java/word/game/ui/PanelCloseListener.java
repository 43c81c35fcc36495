/*
 * Close-button handler for WordQuizScreen: blocks stage input and closes the dialog, whose
 * onDismissed enables input again.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class PanelCloseListener extends ChangeListener {

	final WordQuizScreen screen;

	PanelCloseListener(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void changed(ChangeListener.ChangeEvent evt, Actor target) {
		screen.getStage().getRoot().setTouchable(Touchable.disabled);
		screen.close();
	}
}

/*
 * Handles a click on the next button: marks the score flight as skipped, returns the borrowed
 * counter, blocks stage input, clears WordQuizScreen.pageNames and starts the pop-out.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import word.game.ui.WordQuizScreen;

class NextLevelListener extends ChangeListener {

	final LevelStage stage;

	NextLevelListener (LevelStage stage) {
		this.stage = stage;
	}

	@Override
	public void changed (ChangeListener.ChangeEvent event, Actor actor) {
		stage.game.topBar.counter.setFlightSkipped(true);
		stage.returnCoinPanel();
		stage.getStage().getRoot().setTouchable(Touchable.disabled);
		WordQuizScreen.pageNames = null;
		stage.popOutElements();
	}
}

/*
 * Runnable that makes the WordQuizScreen's stage root touchable again once turnPage's slide ends.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;

class EnableInputTask implements Runnable {

	final WordQuizScreen screen;

	EnableInputTask(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void run() {
		screen.getStage().getRoot().setTouchable(Touchable.enabled);
	}
}

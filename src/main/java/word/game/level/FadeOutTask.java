package word.game.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Handed to counter.spawnEffects by LevelStage.flyScoreToCoinPanel. It fades the coin panel and
 * the hint together.
 */
class FadeOutTask implements Runnable {

	final LevelStage stage;

	FadeOutTask (LevelStage stage) {
		this.stage = stage;
	}

	@Override
	public void run () {
		// Fade the bonus panel out, then move it back to the hint bar.
		AlphaAction fade = Actions.fadeOut(0.3f);
		RunnableAction resume = new RunnableAction();
		resume.setRunnable(new ReturnCoinPanelTask(this));
		// ReturnCoinPanelTask runs only after the 0.3 s fade ends, so the panel is moved back
		// while its alpha is 0.
		stage.game.topBar.counter.addAction(new SequenceAction(fade, resume));

		// The hint text fades out as well.
		stage.hintGroup.addAction(Actions.fadeOut(0.3f));
	}
}

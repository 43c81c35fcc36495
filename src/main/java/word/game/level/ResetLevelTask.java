/*
 * Runs when the next button has finished shrinking out. It fades the level group to transparent
 * over 0.15 s and then runs its onFinished callback. It also stops the spinning rings, removes the
 * title and returns every particle to the shared pool.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import word.game.pool.Pools;
import word.game.board.widget.Particle;

class ResetLevelTask implements Runnable {

	final LevelStage stage;

	ResetLevelTask (LevelStage stage) {
		this.stage = stage;
	}

	@Override
	public void run () {
		// Fade the stage out, then run the finish callback
		if (stage.fadeAction == null) stage.fadeAction = new AlphaAction(); else stage.fadeAction.reset();
		stage.fadeAction.setAlpha(0f);
		stage.fadeAction.setDuration(.15f);
		if (stage.resetCallback == null) stage.resetCallback = new RunnableAction(); else stage.resetCallback.reset();
		stage.resetCallback.setRunnable(stage.onFinished);
		if (stage.fadeSequence == null) stage.fadeSequence = new SequenceAction(); else stage.fadeSequence.reset();
		stage.fadeSequence.addAction(stage.fadeAction);
		stage.fadeSequence.addAction(stage.resetCallback);
		stage.addAction(stage.fadeSequence);

		if (stage.levelTitle != null) stage.levelTitle.remove();
		// Clearing actions stops the endless rotations; buildLevelUi adds fresh ones for the next
		// level.
		stage.levelIcon.clearActions();
		stage.levelIconRing.clearActions();
		// Return particles to pool
		for (Particle p : stage.particleList) {
			Pools.particlePool.free(p);
		}
		stage.particleList.clear();
	}
}

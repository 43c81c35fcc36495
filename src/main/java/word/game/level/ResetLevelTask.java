package word.game.level;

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
		if (stage.fadeAction == null) stage.fadeAction = new b.a.a.h.a.a.b_2(); else stage.fadeAction.reset();
		stage.fadeAction.d(0f);
		stage.fadeAction.b(.15f);
		if (stage.resetCallback == null) stage.resetCallback = new b.a.a.h.a.a.o(); else stage.resetCallback.reset();
		stage.resetCallback.a(stage.onFinished);
		if (stage.fadeSequence == null) stage.fadeSequence = new b.a.a.h.a.a.q(); else stage.fadeSequence.reset();
		stage.fadeSequence.a(stage.fadeAction);
		stage.fadeSequence.a(stage.resetCallback);
		stage.a(stage.fadeSequence);

		if (stage.levelTitle != null) stage.levelTitle.R();
		stage.levelIcon.w();
		stage.levelIconRing.w();
		// Return particles to pool
		for (Particle p : stage.particleList) {
			Pools.particlePool.a(p);
		}
		stage.particleList.clear();
	}
}

package word.game.level;

class FadeOutTask implements Runnable {

	final LevelStage stage;

	FadeOutTask (LevelStage stage) {
		this.stage = stage;
	}

	@Override
	public void run () {
		// Fade the bonus panel out, then move it back to the hint bar.
		com.badlogic.gdx.scenes.scene2d.actions.AlphaAction fade = com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(0.3f);
		com.badlogic.gdx.scenes.scene2d.actions.RunnableAction resume = new com.badlogic.gdx.scenes.scene2d.actions.RunnableAction();
		resume.setRunnable(new DelayedResumeTask(this));
		stage.game.hintBar.bonusPanel.addAction(new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(fade, resume));

		// The hint text fades out as well.
		stage.bonusActor.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(0.3f));
	}
}

package word.game.level;

class FadeOutTask implements Runnable {

	final LevelStage stage;

	FadeOutTask (LevelStage stage) {
		this.stage = stage;
	}

	@Override
	public void run () {
		// Fade the bonus panel out, then move it back to the hint bar.
		b.a.a.h.a.a.b_2 fade = b.a.a.h.a.a.a_2.d(0.3f);
		b.a.a.h.a.a.o resume = new b.a.a.h.a.a.o();
		resume.a(new DelayedResumeTask(this));
		stage.game.hintBar.bonusPanel.a(new b.a.a.h.a.a.q(fade, resume));

		// The hint text fades out as well.
		stage.bonusActor.a(b.a.a.h.a.a.a_2.d(0.3f));
	}
}

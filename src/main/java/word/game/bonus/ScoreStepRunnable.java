package word.game.bonus;

import word.game.data.Clock;

class ScoreStepRunnable implements Runnable
{
	final BonusPanel panel;
	final int delay;

	ScoreStepRunnable(BonusPanel panel, int delay)
	{
		this.panel = panel;
		this.delay = delay;
	}

    @Override
	public void run()
	{
		int target = Clock.getTotal();
		int from = target - this.delay;
		this.panel.animateScore(from, this.delay, this.panel.onFinished);
	}
}

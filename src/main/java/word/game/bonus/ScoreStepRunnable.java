/*
 * Animates the panel's coins up by amount to the inventory total; with 120 coins and an amount of
 * 20, counting starts at 100.
 */
package word.game.bonus;

import word.game.data.Inventory;

class ScoreStepRunnable implements Runnable
{
	final CoinPanel panel;
	final int amount;

	ScoreStepRunnable(CoinPanel panel, int amount)
	{
		this.panel = panel;
		this.amount = amount;
	}

    @Override
	public void run()
	{
		int target = Inventory.getCoins();
		int from = target - this.amount;
		this.panel.animateScore(from, this.amount, this.panel.onFinished);
	}
}

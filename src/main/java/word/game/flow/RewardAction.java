/*
 * Grants a coin reward when activated with true, then shows the reward panel. It adds 20 coins,
 * refreshes the top-bar counter and creates the panel on first use, reusing it later. If a video
 * countdown exists and settings report coins, the countdown restarts from the current time.
 */
package word.game.flow;

import com.badlogic.gdx.utils.TimeUtils;

import word.game.effect.Toggleable;
import word.game.data.Inventory;
import word.game.board.RewardAdPanel;

class RewardAction implements Toggleable {
	final GameScreen owner;

	RewardAction(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void setActive(boolean flag) {
		// Passing false does nothing.
		if (flag) {
			int coins = Inventory.getCoins() + 20;
			Inventory.setCoins(coins);
			owner.topBar.counter.updateScoreLabel(coins);
			
			if (owner.rewardAdPanel == null) {
				owner.rewardAdPanel = new RewardAdPanel(owner);
			}
			
			owner.uiStage.addActor(owner.rewardAdPanel);
			owner.rewardAdPanel.playRewardAnimation();

			if (owner.videoCountdown != null && owner.game.settings.getCoins() > 0) {
				owner.videoCountdown.start(TimeUtils.millis());
			}
		}
	}
}

/*
 * Shows the video through the game settings with the owner's reward action when one is ready, and
 * otherwise shows a "no_video" toast.
 */
package word.game.flow;

import word.game.platform.Localization;

class WatchVideoAction implements Runnable {
	final GameScreen owner;

	WatchVideoAction(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.game.settings.isInterstitialReady()) {
			owner.game.settings.showLevel(owner.rewardAction);
		} else {
			owner.showToast(Localization.getText("no_video"));
		}
	}
}

package word.game.flow;

import word.game.platform.Localization;

class SpinDialogAction implements Runnable {
	final GameScreen owner;

	SpinDialogAction(GameScreen owner) {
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

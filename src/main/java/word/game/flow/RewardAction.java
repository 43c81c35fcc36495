package word.game.flow;

import com.badlogic.gdx.utils.TimeUtils;

import word.game.effect.Toggleable;
import word.game.data.Clock;
import word.game.board.RewardAdPanel;

class RewardAction implements Toggleable {
	final GameScreen owner;

	RewardAction(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void setActive(boolean flag) {
		if (flag) {
			int renewMs = Clock.getTime() + 20;
			Clock.setTime(renewMs);
			owner.hintBar.counter.setCount(renewMs);
			
			if (owner.menuHandle == null) {
				owner.menuHandle = new RewardAdPanel(owner);
			}
			
			owner.uiStage.addActor(owner.menuHandle);
			owner.menuHandle.layoutContent();

			if (owner.videoDialog != null && owner.game.settings.getCoins() > 0) {
				owner.videoDialog.start(TimeUtils.millis());
			}
		}
	}
}

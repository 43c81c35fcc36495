package word.game.flow;

import b.a.a.h.a.Actor;
import b.a.a.h.a.c.ChangeListener;
import word.game.data.Localization;
import word.game.bonus.wheel.RewardType;

class RevealRocketListener extends ChangeListener {

    final LevelScreen screen;

    RevealRocketListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (screen.resultPanel.stats.level < 10) {
            screen.showLabelBubble(8, screen.rocketSlot, Localization.get("hint_locked", 11));
        }
        else {
            screen.closeHintMenu();
            screen.handleRevealReward(RewardType.ROCKET_REVEAL);
        }
    }
}

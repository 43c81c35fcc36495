package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;
import word.game.platform.Localization;
import word.game.bonus.wheel.RewardType;

class RevealRocketListener extends e_2 {

    final LevelScreen screen;

    RevealRocketListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(e_2.a_2 event, b_2 actor) {
        if (screen.model.levelInfo.level < 10) {
            screen.showLabelBubble(8, screen.rocketSlot, Localization.get("hint_locked", 11));
        }
        else {
            screen.closeHintMenu();
            screen.handleRevealReward(RewardType.ROCKET_REVEAL);
        }
    }
}

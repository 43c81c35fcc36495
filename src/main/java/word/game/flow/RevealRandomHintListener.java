package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;
import word.game.platform.Localization;
import word.game.bonus.wheel.RewardType;

class RevealRandomHintListener extends e_2 {

    final LevelScreen screen;

    RevealRandomHintListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(e_2.a_2 event, b_2 actor) {
        if (screen.model.levelInfo.level < 4) {
            screen.showLabelBubble(16, screen.multiHintButton, Localization.get("hint_locked", 5));
            return;
        }
        screen.closeHintMenu();
        screen.handleRevealReward(RewardType.MULTI_RANDOM_REVEAL);
    }
}

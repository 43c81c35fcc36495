package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;
import word.game.platform.Localization;
import word.game.bonus.wheel.RewardType;

class RevealFingerListener extends e_2 {

    final LevelScreen screen;

    RevealFingerListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(e_2.a_2 event, b_2 actor) {
        if (screen.model.levelInfo.level < 3) {
            screen.showLabelBubble(16, screen.fingerHintButton, Localization.get("hint_locked", 4));
        }
        else {
            screen.closeHintMenu();
            screen.handleRevealReward(RewardType.FINGER_REVEAL);
        }
    }
}

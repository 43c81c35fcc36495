package word.game.flow;

import b.a.a.h.a.Actor;
import b.a.a.h.a.c.ChangeListener;
import word.game.data.Localization;
import word.game.bonus.wheel.RewardType;

class RevealFingerListener extends ChangeListener {

    final LevelScreen screen;

    RevealFingerListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (screen.resultPanel.stats.level < 3) {
            screen.showLabelBubble(16, screen.fingerRevealButton, Localization.get("hint_locked", 4));
        }
        else {
            screen.closeHintMenu();
            screen.handleRevealReward(RewardType.FINGER_REVEAL);
        }
    }
}

package word.game.flow;

import b.a.a.h.a.Actor;
import b.a.a.h.a.c.ChangeListener;
import word.game.data.Localization;
import word.game.bonus.wheel.RewardType;

class RevealRandomHintListener extends ChangeListener {

    final LevelScreen screen;

    RevealRandomHintListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (screen.resultPanel.stats.level < 4) {
            screen.showLabelBubble(16, screen.multiRevealButton, Localization.get("hint_locked", 5));
            return;
        }
        screen.closeHintMenu();
        screen.handleRevealReward(RewardType.MULTI_RANDOM_REVEAL);
    }
}

package word.game.flow;

import b.a.a.h.a.Actor;
import b.a.a.h.a.c.ChangeListener;
import word.game.data.Localization;
import word.game.bonus.wheel.RewardType;

class RevealLetterHintListener extends ChangeListener {

    final LevelScreen screen;

    RevealLetterHintListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (screen.resultPanel.stats.level < 2) {
            screen.showLabelBubble(16, screen.singleRevealButton, Localization.get("hint_locked", 3));
            return;
        }
        screen.closeHintMenu();
        screen.handleRevealReward(RewardType.SINGLE_RANDOM_REVEAL);
    }
}

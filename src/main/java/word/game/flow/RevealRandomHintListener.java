/*
 * Handles a tap on the multi hint button. Below level 4 it shows a hint_locked bubble with the
 * argument 5; otherwise it hides any bubble and requests a MULTI_RANDOM_REVEAL reward.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.platform.Localization;
import word.game.bonus.wheel.RewardType;

class RevealRandomHintListener extends ChangeListener {

    final LevelScreen screen;

    RevealRandomHintListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Example: level 3 shows the bubble and returns early, and level 4 reveals.
        if (screen.model.levelInfo.level < 4) {
            screen.showLabelBubble(16, screen.multiHintButton, Localization.getFormattedText("hint_locked", 5));
            return;
        }
        screen.hideHintBubble();
        screen.handleRevealReward(RewardType.MULTI_RANDOM_REVEAL);
    }
}

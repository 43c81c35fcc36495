/*
 * Handles a tap on the single hint button. Below level 2 it shows a hint_locked bubble with the
 * argument 3; otherwise it hides any bubble and requests a SINGLE_RANDOM_REVEAL reward.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.platform.Localization;
import word.game.bonus.wheel.RewardType;

class RevealLetterHintListener extends ChangeListener {

    final LevelScreen screen;

    RevealLetterHintListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Example: level 1 shows the bubble and returns early, and level 2 reveals.
        if (screen.model.levelInfo.level < 2) {
            screen.showLabelBubble(16, screen.singleHintButton, Localization.getFormattedText("hint_locked", 3));
            return;
        }
        screen.hideHintBubble();
        screen.handleRevealReward(RewardType.SINGLE_RANDOM_REVEAL);
    }
}

/*
 * Handles a tap on the rocket slot. Below level 10 it shows a hint_locked bubble with the argument
 * 11; otherwise it hides any bubble and requests a ROCKET_REVEAL reward.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.platform.Localization;
import word.game.bonus.wheel.RewardType;

class RevealRocketListener extends ChangeListener {

    final LevelScreen screen;

    RevealRocketListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (screen.model.levelInfo.level < 10) {
            // Gravity 8 is not 16, so showLabelBubble places this bubble to the right of the slot.
            screen.showLabelBubble(8, screen.rocketSlot, Localization.getFormattedText("hint_locked", 11));
        }
        else {
            screen.hideHintBubble();
            screen.handleRevealReward(RewardType.ROCKET_REVEAL);
        }
    }
}

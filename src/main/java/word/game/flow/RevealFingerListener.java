/*
 * Handles a tap on the finger hint button. Below level 3 it shows a hint_locked bubble beside the
 * button with the argument 4; otherwise it hides any bubble and requests a FINGER_REVEAL reward.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.platform.Localization;
import word.game.bonus.wheel.RewardType;

class RevealFingerListener extends ChangeListener {

    final LevelScreen screen;

    RevealFingerListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Example: level 2 shows the locked bubble, and level 3 performs the reveal.
        if (screen.model.levelInfo.level < 3) {
            screen.showLabelBubble(16, screen.fingerHintButton, Localization.getFormattedText("hint_locked", 4));
        }
        else {
            screen.hideHintBubble();
            screen.handleRevealReward(RewardType.FINGER_REVEAL);
        }
    }
}

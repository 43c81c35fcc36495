/*
 * Handles the video hint tap. When the countdown is idle, it opens the free hints panel if a
 * rewarded ad is ready and shows a no_video toast if not; while the countdown runs, it blinks the
 * countdown instead.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.platform.Localization;

class VideoHintListener extends ChangeListener {

    final LevelScreen screen;

    VideoHintListener(final LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (!screen.videoCountdown.isRunning()) {
            if (screen.game.adService.isRewardedReady()) {
                // false opens the panel immediately, skipping the half-second stage delay.
                screen.offerFreeHints(false);
            }
            else {
                screen.showToast(Localization.getText("no_video"));
            }
        }
        else {
            screen.videoCountdown.blinkCountdown();
        }
    }
}

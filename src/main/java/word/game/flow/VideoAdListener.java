/*
 * Handles the bomb video offer. Accepting shows a "no_video" toast when no video is available, or
 * otherwise calls showVideo with adRewardAction; declining calls dismissVideo.
 */
package word.game.flow;

import word.game.ui.BombVideoDialog;
import word.game.platform.Localization;

class VideoAdListener implements BombVideoDialog.ResultListener {
    final LevelScreen screen;

    VideoAdListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResult(boolean accepted) {
        if (accepted) {
            if (!screen.game.settings.hasVideo()) {
                screen.showToast(Localization.getText("no_video"));
            } else {
                screen.game.settings.showVideo(screen.adRewardAction);
            }
        } else {
            screen.dismissVideo();
        }
    }
}

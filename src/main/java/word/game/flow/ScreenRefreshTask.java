/*
 * Decides how the level screen gets its input back by checking blastTool, the shop state and the
 * UFO tutorial flag, then hides any video countdown icon.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import word.game.data.SaveData;
import word.game.ui.RemoveAdsScreen;

class ScreenRefreshTask implements Runnable {
    final LevelScreen screen;

    ScreenRefreshTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.blastTool == null) {
            // shopBlocked holds only when there is no overlay and the shop is present and enabled;
            // in that case touch stays off and the remove-ads screen, built once and reused, is
            // shown instead.
            boolean shopBlocked = screen.overlay == null && screen.game.shop != null && screen.game.shop.isShopEnabled();
            if (!shopBlocked) {
                screen.view.getRoot().setTouchable(Touchable.enabled);
            } else {
                if (screen.removeAdsScreen == null) {
                    screen.removeAdsScreen = new RemoveAdsScreen(screen.view.getWidth(), screen.view.getHeight(), screen);
                }
                screen.view.addActor(screen.removeAdsScreen);
                screen.removeAdsScreen.show();
            }
        } else if (SaveData.isUfoTutorialShown()) {
            screen.blastTool.startHovering();
        } else {
            screen.view.getRoot().setTouchable(Touchable.enabled);
        }
        if (screen.videoCountdown != null) {
            screen.videoCountdown.hideIcon();
        }
    }
}

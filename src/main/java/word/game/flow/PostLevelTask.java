/*
 * Opens the shop at home-tutorial step 0; otherwise it shows a pending dialog, or the video offer
 * if none was shown, and then pulses the map group forever.
 */
package word.game.flow;

import word.game.data.SaveData;
import word.game.effect.EffectUtils;

class PostLevelTask implements Runnable {
    final MapScreen screen;

    PostLevelTask(MapScreen game) {
        this.screen = game;
    }

    @Override
    public void run() {
        if (SaveData.getHomeTutorialStep() == 0) {
            screen.openShop();
        } else if (!screen.showPendingDialog()) {
            screen.showVideoOffer();
        }

        EffectUtils.pulseForever(screen.mapGroup);
    }
}

package word.game.flow;

import word.game.data.SaveData;
import word.game.effect.EffectUtils;

class PostLevelTask implements Runnable {
    final MapScreen game;

    PostLevelTask(MapScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (SaveData.getBombCount() == 0) {
            game.openShop();
        } else if (!game.showPendingDialog()) {
            game.showVideoOffer();
        }

        EffectUtils.applyTint(game.mapGroup);
    }
}

package word.game.ui;

import word.game.platform.Localization;
import word.game.platform.Settings;

class AdListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final ShopDialog dialog;

    AdListener(ShopDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        Settings listener = dialog.screen.game.settings;
        if (listener != null && !listener.isInterstitialReady()) {
            dialog.screen.showToast(Localization.getText("no_video"));
            return;
        }
        dialog.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        dialog.confirmed = true;
        dialog.close();
    }
}

/*
 * Confirms the bomb video dialog when its button fires, unless an ad is known not to be ready, in
 * which case a toast is shown and the dialog stays open.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import word.game.platform.Localization;
import word.game.platform.Settings;

class AdListener extends ChangeListener {
    final BombVideoDialog dialog;

    AdListener(BombVideoDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        Settings settings = dialog.screen.game.settings;
        // A null settings object skips this check, so the dialog is confirmed anyway.
        if (settings != null && !settings.isInterstitialReady()) {
            dialog.screen.showToast(Localization.getText("no_video"));
            return;
        }
        dialog.getStage().getRoot().setTouchable(Touchable.disabled);
        dialog.confirmed = true;
        dialog.close();
    }
}

package word.game.ui;

import word.game.platform.Localization;
import word.game.platform.Settings;

class AdListener extends b.a.a.h.a.c.e_2 {
    final ShopDialog dialog;

    AdListener(ShopDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        Settings listener = dialog.screen.game.settings;
        if (listener != null && !listener.isInterstitialReady()) {
            dialog.screen.showToast(Localization.getText("no_video"));
            return;
        }
        dialog.J().t().a(b.a.a.h.a.j.disabled);
        dialog.confirmed = true;
        dialog.close();
    }
}

/*
 * Routes store events to the screen reached as owner.owner. Load failures remove the shop and show
 * an error with the code, loaded items fill the shop, clicks report a completed purchase, and
 * purchase failures go to the shop's own error display.
 */
package word.game.flow;

import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Actor;
import word.game.reward.ItemListener;
import word.game.reward.RewardItem;
import word.game.reward.ShopScreen;
import word.game.platform.Localization;

class PurchaseCallback implements ItemListener {
    final PurchaseListenerSetupTask owner;

    PurchaseCallback(PurchaseListenerSetupTask owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadFailed(int errorCode) {
        Actor shop = owner.owner.shopScreen;
        if (shop != null) {
            shop.remove();
            // Clearing the field makes later onItemsLoaded calls skip setup.
            owner.owner.shopScreen = null;
        }

        owner.owner.showMessage(Localization.getText("iap_error"), Localization.getFormattedText("iap_error_text", errorCode));
    }

    @Override
    public void onItemClicked(String sku) {
        owner.owner.onPurchaseCompleted(sku);
    }

    @Override
    public void onItemsLoaded(List<RewardItem> items) {
        ShopScreen shop = owner.owner.shopScreen;
        if (shop != null) {
            shop.setup(items);
        }
    }

    @Override
    public void onPurchaseFailed(int errorCode) {
        // Requires shopScreen to be set when a purchase failure arrives.
        owner.owner.shopScreen.showIapError(errorCode);
    }
}

package word.game.flow;

import java.util.List;

import b.a.a.h.a.b_2;
import word.game.reward.ItemListener;
import word.game.reward.RewardItem;
import word.game.reward.ShopScreen;
import word.game.platform.Localization;

class PurchaseCallback implements ItemListener {
    final ScreenTaskRunner owner;

    PurchaseCallback(ScreenTaskRunner owner) {
        this.owner = owner;
    }

    @Override
    public void onBeforeCountChanged(int amount) {
        b_2 shop = owner.owner.board;
        if (shop != null) {
            shop.R();
            owner.owner.board = null;
        }

        owner.owner.showMessage(Localization.get("iap_error"), Localization.get("iap_error_text", amount));
    }

    @Override
    public void onItemClicked(String message) {
        owner.owner.showPurchaseMessage(message);
    }

    @Override
    public void onItemsLoaded(List<RewardItem> items) {
        ShopScreen shop = owner.owner.board;
        if (shop != null) {
            shop.setup(items);
        }
    }

    @Override
    public void onAfterCountChanged(int count) {
        owner.owner.board.showIapError(count);
    }
}

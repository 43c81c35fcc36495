package word.game.flow;

import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Actor;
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
        Actor shop = owner.owner.board;
        if (shop != null) {
            shop.remove();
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

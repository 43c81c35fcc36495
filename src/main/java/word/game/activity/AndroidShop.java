/*
 * Play-billing version of the shop, driven through the launcher activity. loadProducts keeps the
 * caller's listener and asks the launcher to query products. The launcher's billing callbacks then
 * call setup, showIapError, purchased or purchaseFailed, and each of these forwards to that
 * listener only if one has been set. The inherited listener is a PurchaseStarter, which turns a
 * shop tap into a billing flow. Ad removal is kept as a flag in the "wordconnect" preferences, and
 * both isAdsRemoved and isPurchased read it back from there.
 */
package word.game.activity;

import com.android.billingclient.api.SkuDetails;
import com.cashgames.wordscape.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import word.game.reward.ItemListener;
import word.game.reward.RewardItem;
import word.game.reward.Store;

class AndroidShop extends Store {
    final LauncherActivity launcher;
    /**
     * Empty until something in the package assigns it; getPrice returns it unchanged.
     */
    String removeAdsPrice = "";
    /**
     * Filled only by setup and keyed by product id, so that purchase can hand the matching details
     * to launchBillingFlow.
     */
    final Map<String, SkuDetails> details = new HashMap<>();
    private ItemListener shopListener;
    private String title;

    AndroidShop(final LauncherActivity launcher) {
        this.launcher = launcher;
        // Sets the inherited listener, which is separate from shopListener. Taps go through this
        // one to the launcher; results come back through shopListener.
        listener = new PurchaseStarter(this);
    }

    // the product list, in the shop's order
    void setup(List<SkuDetails> skuDetailsList) {
        List<RewardItem> items = new ArrayList<>();
        // The outer loop over PRODUCTS fixes the item order, whatever order the reply uses. If the
        // reply holds "01" then "06", the list still gets "06" first. Ids missing from the reply
        // are skipped.
        for (String sku : LauncherActivity.PRODUCTS) {
            for (SkuDetails product : skuDetailsList) {
                if (product.getSku().equals(sku)) {
                    details.put(sku, product);
                    items.add(new RewardItem(sku, product.getPrice(), product.getTitle()));
                }
            }
        }
        if (shopListener != null) shopListener.onItemsLoaded(items);
    }

    void showIapError(int code) {
        if (shopListener != null) shopListener.onLoadFailed(code);
    }

    void purchased(String sku) {
        // Only the remove-ads product sets the flag. flush writes it to storage so it survives a
        // restart.
        if (sku.equals(launcher.getString(R.string.IAP_ITEM_remove_ads))) {
            Preferences preferences = Gdx.app.getPreferences("wordconnect");
            preferences.putBoolean("KEY_ADS_REMOVED", true);
            preferences.flush();
        }
        // A finished purchase is reported through onItemClicked with the bought id.
        if (shopListener != null) shopListener.onItemClicked(sku);
    }

    void purchaseFailed(int code) {
        if (shopListener != null) shopListener.onPurchaseFailed(code);
    }

    @Override
    public String getPrice() {
        return removeAdsPrice;
    }

    @Override
    public boolean isAdsRemoved() {
        return Gdx.app.getPreferences("wordconnect").getBoolean("KEY_ADS_REMOVED", false);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void loadProducts(ItemListener item) {
        shopListener = item;
        launcher.queryProducts();
    }

    @Override
    public boolean isPurchased() {
        return isAdsRemoved();
    }

    @Override
    public boolean isShopEnabled() {
        return true;
    }

    /**
     * Reacts only to taps, which it passes to the launcher as purchase requests; the other
     * callbacks do nothing.
     */
    static class PurchaseStarter implements ItemListener {
        final AndroidShop shop;

        PurchaseStarter(AndroidShop shop) {
            this.shop = shop;
        }

        @Override
        public void onLoadFailed(int count) {
        }

        @Override
        public void onItemClicked(String name) {
            shop.launcher.purchase(name);
        }

        @Override
        public void onItemsLoaded(List<RewardItem> items) {
        }

        @Override
        public void onPurchaseFailed(int count) {
        }
    }
}

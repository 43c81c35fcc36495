/*
 * Fills in the shop's display price for the remove-ads product from the answer to a Play Billing
 * SKU details query.
 */
package word.game.activity;

import com.cashgames.wordscape.R;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class RemoveAdsPriceListener implements SkuDetailsResponseListener {

    final LauncherActivity launcher;

    RemoveAdsPriceListener(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // Takes the first SKU whose id equals the remove-ads string resource and stops; if none
        // matches, removeAdsPrice keeps whatever value it had. getPrice returns the store's
        // formatted price text.
        for(SkuDetails sku : list) {
            if(sku.getSku().equals(launcher.getString(R.string.IAP_ITEM_remove_ads))) {
                launcher.shop.removeAdsPrice = sku.getPrice();
                break;
            }
        }
    }
}

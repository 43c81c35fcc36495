/*
 * Takes the product-details reply from billing and passes the list to the shop's setup on success,
 * or the response code to showIapError otherwise.
 */
package word.game.activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class ProductDetailsListener implements SkuDetailsResponseListener {

    final LauncherActivity launcher;

    ProductDetailsListener(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        // Zero is the billing OK code, the same value LauncherActivity tests as BillingClient.OK.
        if (result.getResponseCode() == 0) {
            launcher.shop.setup(skuDetailsList);
        } else {
            launcher.shop.showIapError(result.getResponseCode());
        }
    }

}

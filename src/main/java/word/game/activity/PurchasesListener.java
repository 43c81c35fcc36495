package word.game.activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class PurchasesListener implements SkuDetailsResponseListener {

    final LauncherActivity launcher;

    PurchasesListener(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        if (result.getResponseCode() == 0) {
            launcher.shopScreen.setup(skuDetailsList);
        } else {
            launcher.shopScreen.showIapError(result.getResponseCode());
        }
    }

}

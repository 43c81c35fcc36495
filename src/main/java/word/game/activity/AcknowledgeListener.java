/*
 * Logs the Play Billing result of acknowledging a non-consumable purchase under the "iap" tag,
 * with its response code and debug message; neither success nor failure changes any game state
 * here.
 */
package word.game.activity;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final LauncherActivity launcher;

    AcknowledgeListener(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d("iap", "non-consumable purchase acknowledged, result:" + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
    }
}

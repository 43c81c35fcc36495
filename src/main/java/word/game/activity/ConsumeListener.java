/*
 * Receives the Play Billing result of consuming a purchase and logs its response code and debug
 * message under the "iap" tag; a failure is logged the same way as a success and changes no state.
 */
package word.game.activity;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

class ConsumeListener implements ConsumeResponseListener {
    final LauncherActivity launcher;

    ConsumeListener(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Log.d("iap", "consumable purchase consumed, result:" + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
    }
}

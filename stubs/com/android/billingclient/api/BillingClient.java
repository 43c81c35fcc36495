// Stand-in for Google Play Billing's BillingClient: lists the shop's products; every purchase answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;

    private static final Map<String, SkuDetails> CATALOGUE = new LinkedHashMap<>();
    private static boolean answerPaid;

    static {
        String[][] products = {
                {"01", "$2.99", "Remove ads"},
                {"02", "$4.99", "Bundle 1"}, {"03", "$9.99", "Bundle 2"},
                {"04", "$19.99", "Bundle 3"}, {"05", "$39.99", "Bundle 4"},
                {"06", "$0.99", "240 coins"}, {"07", "$2.99", "760 coins"},
                {"08", "$4.99", "1340 coins"}, {"09", "$9.99", "2940 coins"},
                {"10", "$19.99", "6240 coins"}, {"11", "$39.99", "13440 coins"}};
        for (String[] p : products) {
            CATALOGUE.put(p[0], new SkuDetails(p[0], p[1], p[2]));
        }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Makes the next purchases answer paid; only tests call it. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Reports setup finished with OK on the main looper, and never contacts a store. The real
     * client binds to the Google Play service and can report an error.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        connected = true;
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(OK, "")));
    }

    public void endConnection() {
        connected = false;
    }

    /**
     * Looks each id up in the fixed eleven-product table built above and silently drops unknown
     * ids, whereas the real client queries Google Play for the products.
     */
    public void querySkuDetailsAsync(List<String> skus, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> found = new ArrayList<>();
        for (String sku : skus) {
            if (CATALOGUE.containsKey(sku)) {
                found.add(CATALOGUE.get(sku));
            }
        }
        final BillingResult result = connected ? new BillingResult(OK, "") : new BillingResult(-1, "Service disconnected");
        handler.post(() -> responseListener.onSkuDetailsResponse(result, found));
    }

    public BillingResult launchBillingFlow(Activity activity, final SkuDetails sku) {
        if (sku == null || !CATALOGUE.containsKey(sku.getSku())) {
            return new BillingResult(ITEM_UNAVAILABLE, "Item unavailable");
        }
        // Opens no purchase screen. The listener gets USER_CANCELED with null purchases unless
        // setAnswerPaid(true) was called; then it gets one OK purchase with a made-up token. The
        // real client shows the Google Play purchase flow.
        handler.post(() -> {
            if (answerPaid) {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(new Purchase(sku.getSku(), "token-" + sku.getSku() + "-" + System.nanoTime()));
                listener.onPurchasesUpdated(new BillingResult(OK, ""), purchases);
            } else {
                listener.onPurchasesUpdated(new BillingResult(USER_CANCELED, "User canceled"), null);
            }
        });
        return new BillingResult(OK, "");
    }

    /**
     * Ignores the token and always answers OK; the real client asks Google Play and can fail.
     */
    public void acknowledgePurchase(String purchaseToken, final AcknowledgePurchaseResponseListener responseListener) {
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(OK, "")));
    }

    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener responseListener) {
        handler.post(() -> responseListener.onConsumeResponse(new BillingResult(OK, ""), purchaseToken));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}

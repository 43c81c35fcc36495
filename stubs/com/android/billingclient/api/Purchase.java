// Stand-in for Google Play Billing's Purchase.
package com.android.billingclient.api;

public class Purchase {
    private final String sku;
    private final String token;

    public Purchase(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return token;
    }
}

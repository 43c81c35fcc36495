// Stand-in for Google Play Billing's SkuDetails (b() = formatted price, c() = product id).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;
    private final String title;

    public SkuDetails(String sku, String price, String title) {
        this.sku = sku;
        this.price = price;
        this.title = title;
    }

    public String b() {
        return price;
    }

    public String c() {
        return sku;
    }

    public String getTitle() {
        return title;
    }
}

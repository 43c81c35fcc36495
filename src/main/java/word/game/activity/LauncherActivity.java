/*
 * Android entry activity that assembles the game and runs billing. onCreate gives the Game its
 * shop, ad settings, version, rate and contact actions, network check and dictionaries. It then
 * registers the push receiver, subscribes to the push topic and opens the billing connection
 * before initialize starts the game. The activity is itself the billing listener. A successful
 * setup asks for the remove-ads price, queryProducts feeds the shop list, purchase launches the
 * buy flow, and onPurchasesUpdated settles each purchase and reports it to the shop.
 */
package word.game.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.cashgames.wordscape.R;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ads.AdSettings;
import dictionary.DictionaryService;
import word.game.Game;
import word.game.data.Inventory;
import word.game.flow.GameScreen;
import word.game.flow.LoadingScreen;
import word.game.platform.Localization;
import word.game.platform.Network;
import word.game.theme.Bonuses;

public class LauncherActivity extends AndroidApplication implements PurchasesUpdatedListener, BillingClientStateListener {
    public static final String ACTION_PUSH = "com.cashgames.wordscape.PUSH";
    public static final String PUSH_TOPIC = "news";
    // shop order: coin packs, bundles, then the no-ads pack
    static final List<String> PRODUCTS = Arrays.asList("06", "07", "08", "09", "10", "11", "02", "03", "04", "05", "01");

    AndroidShop shop;
    Game game;
    BillingClient billingClient;
    private PushReceiver pushReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        game = new Game();
        shop = new AndroidShop(this);
        game.shop = shop;
        AdSettings ads = new AdSettings();
        // A method reference, so every check reads the stored preference again.
        ads.adsRemoved = shop::isAdsRemoved;
        game.settings = ads;
        game.adService = ads;
        game.version = "1.0";
        game.rateNotifier = () -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        game.contactCompletable = () -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));

        // Network state is checked on demand through the active network.
        Network.platform = this::isConnected;
        Localization.dictionaries = new HashMap<>();
        DictionaryService dictionary = new DictionaryService(this);
        // Every language code maps to the same DictionaryService instance.
        for (String code : Bonuses.languagesByCode.keySet()) {
            Localization.dictionaries.put(code, dictionary);
        }

        pushReceiver = new PushReceiver(this);
        // With RECEIVER_NOT_EXPORTED, other apps cannot deliver this action to the receiver.
        registerReceiver(pushReceiver, new IntentFilter(ACTION_PUSH), Context.RECEIVER_NOT_EXPORTED);
        FirebaseMessaging.getInstance().subscribeToTopic(PUSH_TOPIC).addOnCompleteListener(new SubscribeListener(this));

        billingClient = BillingClient.newBuilder(this).setListener(this).build();
        // Connecting is asynchronous; the result arrives later in onBillingSetupFinished.
        billingClient.startConnection(this);

        // Called last, so every field of the game is set before libGDX calls its create.
        initialize(game);
    }

    @Override
    protected void onDestroy() {
        // Balances the registration made in onCreate and closes the billing connection before the
        // activity goes away.
        unregisterReceiver(pushReceiver);
        billingClient.endConnection();
        super.onDestroy();
    }

    @Override
    public void exit() {
        // Runs on the Android UI thread rather than the render thread.
        runOnUiThread(new BackPressRunnable(this));
    }

    private boolean isConnected() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network, info is null and the result is false.
        return info != null && info.isConnected();
    }

    public void showPushMessage(int coins, String title, String message) {
        // The coins are added whatever the screen is. The notification appears only on a
        // GameScreen that is not a LoadingScreen.
        Inventory.setCoins(Inventory.getCoins() + coins);
        if (game.getScreen() instanceof GameScreen && !(game.getScreen() instanceof LoadingScreen)) {
            ((GameScreen) game.getScreen()).showNotification(Inventory.getCoins(), title, message);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.OK) {
            // Only the remove-ads product is queried at setup; the full list waits for
            // queryProducts.
            billingClient.querySkuDetailsAsync(Arrays.asList(getString(R.string.IAP_ITEM_remove_ads)), new RemoveAdsPriceListener(this));
        }
    }

    void queryProducts() {
        billingClient.querySkuDetailsAsync(PRODUCTS, new ProductDetailsListener(this));
    }

    void purchase(String sku) {
        BillingResult result = billingClient.launchBillingFlow(this, shop.details.get(sku));
        // If the flow cannot start, the shop hears about it as a failed purchase.
        if (result.getResponseCode() != BillingClient.OK) {
            shop.purchaseFailed(result.getResponseCode());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // The remove-ads item is only acknowledged, so it stays owned. Every other product
                // is consumed so it can be bought again.
                if (purchase.getSku().equals(getString(R.string.IAP_ITEM_remove_ads))) {
                    billingClient.acknowledgePurchase(purchase.getPurchaseToken(), new AcknowledgeListener(this));
                } else {
                    billingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeListener(this));
                }
                // The shop is told at once, without waiting for the acknowledge or consume reply.
                shop.purchased(purchase.getSku());
            }
        } else if (billingResult.getResponseCode() == BillingClient.USER_CANCELED) {
            Log.d("iap", "purchase canceled by the user");
        } else {
            shop.purchaseFailed(billingResult.getResponseCode());
        }
    }
}

/*
 * Lists the platform-side queries and actions the game calls: connectivity, coins, ad, reward and
 * video readiness, rating, sound and music switches, GDPR consent and a timer value. It also takes
 * Runnables, either to run on the main thread or to keep as a pending action.
 */
package word.game.platform;

import word.game.effect.Toggleable;

public interface Settings {
    void showLevel(Toggleable level);

    void runOnMainThread(Runnable action);

    boolean isConnected();

    int getCoins();

    boolean isAdsLoaded();

    boolean isRewardReady();

    boolean isInterstitialReady();

    boolean isRated();

    void showRateDialog();

    boolean isSoundOn();

    boolean isMusicOn();

    boolean isReady();

    boolean isRewardAvailable();

    void setPendingAction(Runnable action);

    boolean isVideoReady();

    boolean hasVideo();

    void showVideo(Toggleable video);

    boolean shouldOfferVideo();

    boolean isBlocked();

    int getVideoCount();

    boolean isGdprRequired();

    void showGdprConsent();

    int getTimerSeconds();
}

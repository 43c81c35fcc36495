// Stand-in for the ad network: an interstitial shows nothing, a rewarded video reports that it was watched.
package ads;

import android.os.Handler;
import android.os.Looper;

import word.game.data.SaveData;
import word.game.effect.Toggleable;
import word.game.platform.Network;
import word.game.platform.Settings;
import word.game.services.AdService;

public class AdSettings implements Settings, AdService {

    private final Handler handler = new Handler(Looper.getMainLooper());

    // the video button restarts its countdown after a rewarded video
    private int videoCooldown = 1;

    // true once the player owns the remove-ads pack: no more interstitials
    public java.util.function.BooleanSupplier adsRemoved = () -> false;

    @Override
    public void showLevel(Toggleable level) {
        if (level != null) {
            handler.post(new VideoWatched(level));
        }
    }

    @Override
    public void runOnMainThread(Runnable action) {
        handler.post(action);
    }

    @Override
    public boolean isConnected() {
        return Network.platform != null && Network.platform.isConnected();
    }

    @Override
    public int getCoins() {
        return videoCooldown;
    }

    @Override
    public boolean isAdsLoaded() {
        return true;
    }

    @Override
    public boolean isRewardReady() {
        return true;
    }

    @Override
    public boolean isInterstitialReady() {
        return true;
    }

    @Override
    public boolean isRated() {
        return false;
    }

    @Override
    public void showRateDialog() {
    }

    @Override
    public boolean isSoundOn() {
        return !SaveData.isEnabled();
    }

    @Override
    public boolean isMusicOn() {
        return false;
    }

    @Override
    public boolean isReady() {
        return !adsRemoved.getAsBoolean();
    }

    @Override
    public boolean isRewardAvailable() {
        return true;
    }

    @Override
    public void setPendingAction(Runnable action) {
        if (action != null) {
            handler.post(action);
        }
    }

    @Override
    public boolean isVideoReady() {
        return true;
    }

    @Override
    public boolean hasVideo() {
        return true;
    }

    @Override
    public void showVideo(Toggleable video) {
        if (video != null) {
            handler.post(new VideoWatched(video));
        }
    }

    @Override
    public boolean shouldOfferVideo() {
        return true;
    }

    @Override
    public boolean isBlocked() {
        return true;
    }

    @Override
    public int getVideoCount() {
        return videoCooldown;
    }

    @Override
    public boolean isGdprRequired() {
        return false;
    }

    @Override
    public void showGdprConsent() {
    }

    static class VideoWatched implements Runnable {
        final Toggleable callback;

        VideoWatched(Toggleable callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.setActive(true);
        }
    }

    @Override
    public int getTimerSeconds() {
        return 60;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isRewardedReady() {
        return true;
    }

    @Override
    public void showRewardedVideo(Toggleable callback) {
        showLevel(callback);
    }
}

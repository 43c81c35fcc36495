/*
 * Ad calls the game uses: an enabled check, two readiness checks and showing a rewarded video with
 * a Toggleable callback.
 */
package word.game.services;

import word.game.effect.Toggleable;

public interface AdService {
    boolean isEnabled();

    boolean isVideoReady();

    boolean isRewardedReady();

    void showRewardedVideo(Toggleable callback);
}

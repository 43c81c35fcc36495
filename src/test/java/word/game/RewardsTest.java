/*
 * Exercises the reward and ad flows through the UI: the lucky wheel that opens on the home screen
 * when no spin happened within a day, a push broadcast that grants coins, the rewarded video
 * behind the countdown panel, the remove-ads offer after a level, and the cases that show no ad.
 * Tests seed preferences directly and then measure Inventory and the visible labels.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import word.game.activity.LauncherActivity;
import word.game.board.CountdownPanel;
import word.game.bonus.wheel.LuckyWheelDialog;
import word.game.data.Inventory;
import word.game.flow.LevelScreen;
import word.game.reward.ShopScreen;
import word.game.ui.FreeHintsPanel;
import word.game.ui.RemoveAdsScreen;

/** The remove-ads offer, the video for 20 coins, the lucky wheel, the push message, the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the long literal makes the last multiplication long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0);
    }

    /**
     * Any prize, whether coins or a hint of some kind, raises this sum, so comparing it before and
     * after a spin detects a win of any type.
     */
    private static int prizes() {
        return Inventory.getCoins() + Inventory.getSingleHints() + Inventory.getFingerHints()
                + Inventory.getMultiHints() + Inventory.getRocketHints();
    }

    /** Opens the level with the first-levels tutorial and the home screen's daily dialogs already seen. */
    private static Player inLevel(int level) {
        // A spin time of now keeps the wheel shut; the tutorial keys keep the first-levels
        // tutorial out of the way.
        prefs().edit().putInt("KEY_HOME_TUTORIAL", 1).putInt("KEY_TUTORIAL_STEP", 7).putBoolean("KEY_DONT_SHOW_AGAIN", true)
                .putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis()).commit();
        Player player = Player.inLevel("en", level);
        player.run(1);
        return player;
    }

    @Test
    public void freeDailySpinWinsAPrizeAndStartsTheWait() {
        // No last spin time is stored here, and the test expects the wheel to open by itself.
        prefs().edit().putString("KEY_SELECTED_LANGUAGE", "en").putInt("KEY_HOME_TUTORIAL", 1).commit();
        Player player = new Player();
        assertTrue("the wheel opens by itself", player.runUntil(() -> player.find(LuckyWheelDialog.class) != null, 20));
        player.run(1);
        int before = prizes();
        // The label sits inside the button, so its parent is what gets tapped.
        player.tap(player.label("Spin").getParent());
        assertTrue(player.runUntil(() -> player.label("Tap to collect") != null, 15));
        player.tap(player.label("Tap to collect"));
        assertTrue("the prize is added", player.runUntil(() -> prizes() > before, 5));
        // The leading space is part of the label text and must match exactly.
        assertTrue(player.runUntil(() -> player.label(" Spins left today: 2") != null, 5));
        // The spin time is saved as less than a day ago.
        assertTrue(System.currentTimeMillis() - prefs().getLong("KEY_LAST_WHEEL_SPIN_TIME", 0) < DAY);

        // The second spin is started from the button holding the spins-left label.
        player.tap(player.label(" Spins left today: 2").getParent());
        assertTrue("the next spin comes after a video", player.runUntil(() -> player.label("Tap to collect") != null, 15));
        player.tap(player.label("Tap to collect"));
        player.run(3);
        // Back is pressed only after the second prize is collected.
        player.back();
        assertTrue("back closes the wheel after a spin", player.runUntil(() -> player.find(LuckyWheelDialog.class) == null, 3));
    }

    @Test
    public void noFreeSpinWithinADayOfTheLast() {
        // Now − DAY + 1 hour puts the last spin 23 hours ago, inside the one-day window.
        prefs().edit().putString("KEY_SELECTED_LANGUAGE", "en").putInt("KEY_HOME_TUTORIAL", 1)
                .putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis() - DAY + 60 * 60 * 1000L).commit();
        Player player = new Player();
        // The free-hints panel showing marks the home screen as settled before the wheel's absence
        // is checked.
        assertTrue(player.runUntil(() -> player.find(FreeHintsPanel.class) != null, 20));
        assertNull(player.find(LuckyWheelDialog.class));
    }

    @Test
    public void pushMessageAddsItsCoinsAndShowsItself() {
        Player player = ShopTest.atHome();
        // The push carries 50 coins plus a title and a text, which must all appear.
        player.activity.sendBroadcast(new Intent(LauncherActivity.ACTION_PUSH)
                .putExtra("coins", 50).putExtra("KEY_PUSH_MESSAGE_TITLE", "A gift")
                .putExtra("KEY_PUSH_MESSAGE_TEXT", "Fifty coins for you"));
        player.run(1);
        // The 50 coins land on top of the start amount.
        assertEquals(Inventory.START_COINS + 50, Inventory.getCoins());
        assertNotNull(player.label("A gift"));
        assertNotNull(player.label("Fifty coins for you"));
        assertNotNull(player.label(String.valueOf(Inventory.START_COINS + 50)));
    }

    @Test
    public void videoGivesTwentyCoinsThenCoolsDown() {
        Player player = inLevel(12);
        // Tapping the countdown panel brings up the offer with a Watch button.
        player.tap(player.find(CountdownPanel.class));
        assertTrue(player.runUntil(() -> player.label("Watch") != null, 3));
        player.tap(player.label("Watch").getParent());
        assertTrue("+20 coins", player.runUntil(() -> Inventory.getCoins() == Inventory.START_COINS + 20, 5));
        assertTrue(player.runUntil(() -> player.label(String.valueOf(Inventory.START_COINS + 20)) != null, 5));
        // Either reading is accepted, since frame timing can cross a second boundary before the
        // label is seen.
        assertTrue("the countdown shows", player.runUntil(() -> player.label("00:59") != null || player.label("00:58") != null, 5));

        // During the countdown a second tap opens no offer and adds no coins.
        player.tap(player.find(CountdownPanel.class));
        player.run(1);
        assertNull("no second video while it counts down", player.find(FreeHintsPanel.class));
        assertEquals(Inventory.START_COINS + 20, Inventory.getCoins());
    }

    @Test
    public void specialLevelShowsTheAdThenTheRemoveAdsOffer() {
        // Level index 11 is the level shown as 12.
        Player player = inLevel(11);
        assertNotNull("the remove-ads offer follows the ad on level 12", player.find(RemoveAdsScreen.class));
        assertNotNull(player.label("$2.99"));
        player.tap(player.label("Buy").getParent());
        // A shop product button named "01" appearing means the shop has opened.
        assertTrue("buy opens the shop", player.runUntil(() -> player.named("01") != null, 5));
    }

    @Test
    public void ordinaryLevelAndRemovedAdsShowNoAd() {
        Player player = inLevel(12);
        assertNull("level 13 has no ad", player.find(RemoveAdsScreen.class));
        // An enabled root shows that nothing blocks the player's input.
        assertEquals(Touchable.enabled, player.stage().getRoot().getTouchable());

        // With ads marked removed, the same level index 11 is opened again in a new Player.
        prefs().edit().putBoolean("KEY_ADS_REMOVED", true).commit();
        player = inLevel(11);
        assertTrue(player.screen() instanceof LevelScreen);
        assertNull("no ads once remove-ads is bought", player.find(RemoveAdsScreen.class));
        assertEquals(Touchable.enabled, player.stage().getRoot().getTouchable());
    }
}

/*
 * Opens the shop from the home screen and checks its eleven product buttons and their prices, that
 * purchases the store answers unpaid change nothing, and that paid ones add coins or remove the
 * remove-ads row. atHome, openShop and buy are helpers, and RewardsTest reuses atHome. buy scrolls
 * by dragging the pane until a stage hit test at the button's centre lands on that button.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.badlogic.gdx.math.Vector2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.Actor;
import word.game.data.Inventory;
import word.game.flow.MapScreen;
import word.game.reward.ShopScreen;
import word.game.ui.FreeHintsPanel;
import word.game.ui.hud.ShopBadge;

/** The coin counter's "+" opens the shop; purchases answer unpaid unless the store says paid. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Pairs of product button name and expected label text, checked by name, so their screen order
     * does not matter.
     */
    private static final String[][] PRICES = {
            {"06", "$0.99"}, {"07", "$2.99"}, {"08", "$4.99"}, {"09", "$9.99"}, {"10", "$19.99"}, {"11", "$39.99"},
            {"02", "$4.99"}, {"03", "$9.99"}, {"04", "$19.99"}, {"05", "$39.99"}, {"01", "$2.99"}};

    @After
    public void answerUnpaid() {
        // Runs after every test, so a paid answer set in one test does not carry into the next.
        BillingClient.setAnswerPaid(false);
    }

    /** Starts at the home screen with the daily dialogs already seen, and closes the free-coins offer. */
    static Player atHome() {
        // A spin time of now keeps the lucky wheel from opening, so only the free-coins offer
        // needs closing.
        RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).edit()
                .putString("KEY_SELECTED_LANGUAGE", "en").putInt("KEY_HOME_TUTORIAL", 1)
                .putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis()).commit();
        Player player = new Player();
        // The free-hints panel is waited for as well as the home screen, so back closes it rather
        // than acting on nothing.
        assertTrue(player.runUntil(() -> player.screen() instanceof MapScreen && player.find(FreeHintsPanel.class) != null, 20));
        player.run(1);
        player.back();
        assertTrue(player.runUntil(() -> player.find(FreeHintsPanel.class) == null, 3));
        return player;
    }

    static void openShop(Player player) {
        player.tap(player.find(ShopBadge.class));
        // Either name marks the list as loaded, since row "01" is gone once remove-ads has been
        // bought.
        assertTrue("the shop lists its products", player.runUntil(() -> player.named("01") != null || player.named("06") != null, 5));
        player.run(1);
    }

    /** Scrolls the shop with the finger until the product's price button is in view, then taps it. */
    static void buy(Player player, String sku) {
        Actor button = player.named(sku);
        Actor pane = player.find(ScrollPane.class);
        // The pane's centre in stage coordinates is where each drag starts.
        Vector2 middle = pane.localToStageCoordinates(new Vector2(pane.getWidth() / 2, pane.getHeight() / 2));
        // Each drag moves the finger a quarter of the pane's height up; the 30-try limit makes a
        // button that never comes into view fail the assertion below instead of looping forever.
        for (int i = 0; i < 30 && !inView(player, button); i++) {
            player.drag(middle, new Vector2(middle.x, middle.y + pane.getHeight() / 4));
        }
        assertTrue("product " + sku + " scrolled into view", inView(player, button));
        player.tap(button);
    }

    private static boolean inView(Player player, Actor button) {
        // The button's centre, converted to stage coordinates for the hit test.
        Vector2 centre = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        Actor hit = player.stage().hit(centre.x, centre.y, true);
        // A TextButton's hit can land on its label child, so the parent is accepted too; a clipped
        // or covered button yields some other actor.
        return hit == button || (hit != null && hit.getParent() == button);
    }

    @Test
    public void shopListsElevenProductsAndAnUnpaidPurchaseAddsNothing() {
        Player player = atHome();
        openShop(player);
        for (String[] product : PRICES) {
            // The cast throws if an actor with that name is not a TextButton.
            TextButton button = (TextButton) player.named(product[0]);
            assertNotNull("product " + product[0], button);
            assertEquals(product[1], button.getLabel().getText().toString());
        }

        // Two purchases the store answers unpaid, each followed by a second of frames.
        buy(player, "06");
        player.run(1);
        buy(player, "10");
        player.run(1);
        // Coins stay at the start amount and the shop stays open with no error message shown.
        assertEquals(Inventory.START_COINS, Inventory.getCoins());
        assertTrue("the shop stays open", player.find(ShopScreen.class) != null);
        assertNotNull(player.label(String.valueOf(Inventory.START_COINS)));
        assertNull("no error for a cancelled purchase", player.label("Purchase failed"));
    }

    @Test
    public void paidCoinPackAddsCoinsAndPaidRemoveAdsHidesItsRow() {
        Player player = atHome();
        // Set before the shop opens, so the purchases below are answered paid.
        BillingClient.setAnswerPaid(true);
        openShop(player);
        buy(player, "06");
        assertTrue("the shop closes", player.runUntil(() -> player.find(ShopScreen.class) == null, 5));
        // Product "06" adds 240 coins.
        assertEquals(Inventory.START_COINS + 240, Inventory.getCoins());
        assertNotNull(player.label(String.valueOf(Inventory.START_COINS + 240)));

        openShop(player);
        // Product "01" adds no coins, and its row is absent when the shop reopens.
        buy(player, "01");
        assertTrue(player.runUntil(() -> player.find(ShopScreen.class) == null, 5));
        assertEquals(Inventory.START_COINS + 240, Inventory.getCoins());

        openShop(player);
        assertNotNull(player.named("06"));
        assertNull("remove-ads is remembered", player.named("01"));
    }
}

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

import b.a.a.h.a.b.G;
import b.a.a.h.a.b.p;
import b.a.a.h.a.b_2;
import word.game.data.Clock;
import word.game.flow.MapScreen;
import word.game.reward.ShopScreen;
import word.game.ui.FreeHintsPanel;
import word.game.ui.hud.ShopBadge;

/** J21: the coin counter's "+" opens the shop; purchases answer unpaid unless the store says paid. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private static final String[][] PRICES = {
            {"06", "$0.99"}, {"07", "$2.99"}, {"08", "$4.99"}, {"09", "$9.99"}, {"10", "$19.99"}, {"11", "$39.99"},
            {"02", "$4.99"}, {"03", "$9.99"}, {"04", "$19.99"}, {"05", "$39.99"}, {"01", "$2.99"}};

    @After
    public void answerUnpaid() {
        BillingClient.setAnswerPaid(false);
    }

    /** Starts at the home screen with the daily dialogs already seen, and closes the free-coins offer. */
    static Player atHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).edit()
                .putString("KEY_SELECTED_LANGUAGE", "en").putInt("KEY_HOME_TUTORIAL", 1)
                .putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis()).commit();
        Player player = new Player();
        assertTrue(player.runUntil(() -> player.screen() instanceof MapScreen && player.find(FreeHintsPanel.class) != null, 20));
        player.run(1);
        player.back();
        assertTrue(player.runUntil(() -> player.find(FreeHintsPanel.class) == null, 3));
        return player;
    }

    static void openShop(Player player) {
        player.tap(player.find(ShopBadge.class));
        assertTrue("the shop lists its products", player.runUntil(() -> player.named("01") != null || player.named("06") != null, 5));
        player.run(1);
    }

    /** Scrolls the shop with the finger until the product's price button is in view, then taps it. */
    static void buy(Player player, String sku) {
        b_2 button = player.named(sku);
        b_2 pane = player.find(p.class);
        Vector2 middle = pane.b(new Vector2(pane.L() / 2, pane.B() / 2));
        for (int i = 0; i < 30 && !inView(player, button); i++) {
            player.drag(middle, new Vector2(middle.d, middle.e + pane.B() / 4));
        }
        assertTrue("product " + sku + " scrolled into view", inView(player, button));
        player.tap(button);
    }

    private static boolean inView(Player player, b_2 button) {
        Vector2 centre = button.b(new Vector2(button.L() / 2, button.B() / 2));
        b_2 hit = player.stage().hit(centre.d, centre.e, true);
        return hit == button || (hit != null && hit.F() == button);
    }

    @Test
    public void shopListsElevenProductsAndAnUnpaidPurchaseAddsNothing() {
        Player player = atHome();
        openShop(player);
        for (String[] product : PRICES) {
            G button = (G) player.named(product[0]);
            assertNotNull("product " + product[0], button);
            assertEquals(product[1], button.la().Y().toString());
        }

        buy(player, "06");
        player.run(1);
        buy(player, "10");
        player.run(1);
        assertEquals(Clock.START_COINS, Clock.getCoins());
        assertTrue("the shop stays open", player.find(ShopScreen.class) != null);
        assertNotNull(player.label(String.valueOf(Clock.START_COINS)));
        assertNull("no error for a cancelled purchase", player.label("Purchase failed"));
    }

    @Test
    public void paidCoinPackAddsCoinsAndPaidRemoveAdsHidesItsRow() {
        Player player = atHome();
        BillingClient.setAnswerPaid(true);
        openShop(player);
        buy(player, "06");
        assertTrue("the shop closes", player.runUntil(() -> player.find(ShopScreen.class) == null, 5));
        assertEquals(Clock.START_COINS + 240, Clock.getCoins());
        assertNotNull(player.label(String.valueOf(Clock.START_COINS + 240)));

        openShop(player);
        buy(player, "01");
        assertTrue(player.runUntil(() -> player.find(ShopScreen.class) == null, 5));
        assertEquals(Clock.START_COINS + 240, Clock.getCoins());

        openShop(player);
        assertNotNull(player.named("06"));
        assertNull("remove-ads is remembered", player.named("01"));
    }
}

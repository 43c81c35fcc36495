/*
 * Both tests enter a level through HintsTest.start and read the level screen's widgets with
 * HintsTest.texts. The first checks the top bar's coins and level number and the stock badge on
 * all four hint buttons. The second taps each remaining button in turn, checks the screen or panel
 * it opens and closes it with back before moving on.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import word.game.board.CountdownPanel;
import word.game.data.Inventory;
import word.game.flow.LevelScreen;
import word.game.reward.ShopScreen;
import word.game.screen.menu.MenuScreen;
import word.game.tile.effect.LetterTile;
import word.game.ui.FreeHintsPanel;
import word.game.ui.popup.extra.ExtraWordsIncompletePanel;

/** The top bar shows coins and the level, the hint buttons their stock, and every button of the level screen answers. */
@RunWith(RobolectricTestRunner.class)
public class HudTest {

    private static String wheel(LevelScreen screen) {
        StringBuilder order = new StringBuilder();
        // The signature joins each tile's letter with its whole-number x and y position, so moving
        // the letters changes it.
        for (LetterTile tile : screen.levelBoard.tiles) order.append(tile.getLetter()).append((int) tile.getX()).append(',').append((int) tile.getY());
        return order.toString();
    }

    @Test
    public void topBarAndHintStock() {
        Player player = HintsTest.start(11, 345, 2);
        LevelScreen screen = (LevelScreen) player.screen();
        assertTrue(HintsTest.texts(screen.topBar.counter).contains("345"));
        // Level index 11 is shown as 12 in the status bar.
        assertTrue(HintsTest.texts(screen.topBar.statusBar).contains("12"));
        assertEquals("2|Letter|", HintsTest.texts(screen.singleHintButton));
        assertEquals("2|Letters|", HintsTest.texts(screen.multiHintButton));
        assertEquals("2|Choose|", HintsTest.texts(screen.fingerHintButton));
        assertEquals("2|Rocket|", HintsTest.texts(screen.rocketSlot));
    }

    @Test
    public void everyButtonAnswers() {
        // With 0 coins and 0 free hints, no panel the buttons open can be mistaken for a purchase.
        Player player = HintsTest.start(12, 0, 0);
        LevelScreen screen = (LevelScreen) player.screen();

        player.tap(screen.topBar.menuButton);
        player.run(1);
        assertNotNull("menu", player.find(MenuScreen.class));
        player.back();
        player.run(1);
        assertNull(player.find(MenuScreen.class));

        String before = wheel(screen);
        player.tap(player.named("shuffle"));
        player.run(1);
        assertNotEquals("shuffle moves the letters", before, wheel(screen));

        player.tap(screen.pulseButton);
        player.run(1);
        assertNotNull("bonus words", player.find(ExtraWordsIncompletePanel.class));
        player.back();
        player.run(1);

        int coins = Inventory.getCoins();
        assertNotNull("video button", player.find(CountdownPanel.class));
        player.tap(player.find(CountdownPanel.class));
        player.run(1);
        assertNotNull("free coins offer", player.find(FreeHintsPanel.class));
        // The video button opens the free-coins offer without changing the coins.
        assertEquals(coins, Inventory.getCoins());
        player.back();
        player.run(1);

        player.tap(screen.topBar.shopButton);
        player.run(1);
        assertNotNull("shop", player.find(ShopScreen.class));
        player.back();
        // The shop does not close at once, so the test waits up to 4 seconds for it to go.
        assertTrue(player.runUntil(() -> player.find(ShopScreen.class) == null, 4));
    }
}

/*
 * Each test opens a level through start, taps a hint button and checks the result in three places:
 * revealed board cells, Inventory counts and button labels. start seeds the "wordconnect"
 * preferences, resets SaveData and walks from the home screen into the level by tapping play.
 * revealed and texts turn board and widget state into numbers and strings for comparison, and
 * HudTest reuses all three helpers. Prices seen here are 50 coins for a letter, 100 for a chosen
 * cell, 200 for three letters and 100 for a rocket.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import word.game.board.BonusButton;
import word.game.board.widget.BoardCell;
import word.game.board.widget.CrosswordBoard;
import word.game.board.widget.HintOverlay;
import word.game.data.Inventory;
import word.game.data.SaveData;
import word.game.flow.LevelScreen;
import word.game.flow.MapScreen;
import word.game.ui.FreeHintsPanel;

/** Each hint reveals what it says and is paid with a free hint or coins; locks, refusal, stock, idle nudge. */
@RunWith(RobolectricTestRunner.class)
public class HintsTest {

    /** Opens level index 'level' from the home screen with the given coins and free hints of each kind, tutorials done. */
    static Player start(int level, int coins, int freeHints) {
        return start(level, 7, coins, freeHints);
    }

    /** The same, with the first-levels tutorial at the given step. */
    static Player start(int level, int tutorialStep, int coins, int freeHints) {
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).edit();
        // Setting the last wheel spin to now and the don't-show-again flag keeps the home screen
        // from opening its own offers before play is tapped.
        prefs.putString("KEY_SELECTED_LANGUAGE", "en").putInt("en_KEY_LEVEL", level).putInt("KEY_TUTORIAL_STEP", tutorialStep)
                .putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis()).putBoolean("KEY_DONT_SHOW_AGAIN", true)
                .putInt("KEY_COINS", coins);
        // Every hint kind receives the same free stock: the single letter, the three letters, the
        // chosen cell and the rocket.
        for (String kind : new String[] {"SINGLE_RANDOM", "MULTI_RANDOM", "FINGER", "ROCKET"}) {
            prefs.putInt("KEY_" + kind + "_REVEAL", freeHints);
        }
        prefs.commit();
        SaveData.reset();
        Player player = new Player();
        // A new Player launches the game. The method waits up to 20 seconds for the home screen,
        // taps play, waits for the level screen and then runs three more seconds so the level's
        // entry animation can finish.
        assertTrue("home", player.runUntil(() -> player.screen() instanceof MapScreen, 20));
        player.run(1);
        player.tap(player.named("play"));
        assertTrue("level", player.runUntil(() -> player.screen() instanceof LevelScreen, 10));
        player.run(3);
        return player;
    }

    /** Cells that show a letter given by a hint. */
    static int revealed(Player player) {
        int count = 0;
        for (Actor child : player.find(CrosswordBoard.class).getChildren()) {
            if (child instanceof BoardCell) {
                BoardCell cell = (BoardCell) child;
                // A cell counts only when its state type is 2 and its value label exists and is
                // visible, so a state change without a shown letter is not counted.
                if (cell.state.getType() == 2 && cell.valueLabel != null && cell.valueLabel.isVisible()) count++;
            }
        }
        return count;
    }

    /** The text of the visible labels inside the actor. */
    static String texts(Actor actor) {
        // The labels are collected depth-first, with "|" after each one. A hidden actor and
        // everything inside it contribute nothing, so a badge "1" above "Letter" gives
        // "1|Letter|".
        if (actor == null || !actor.isVisible()) return "";
        if (actor instanceof Label) return ((Label) actor).getText() + "|";
        StringBuilder text = new StringBuilder();
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) text.append(texts(child));
        }
        return text.toString();
    }

    private static LevelScreen level(Player player) {
        return (LevelScreen) player.screen();
    }

    @Test
    public void singleHintUsesFreeOneThenCoins() {
        Player player = start(2, 120, 1);
        BonusButton button = level(player).singleHintButton;
        assertEquals("stock badge", "1|Letter|", texts(button));

        // The first tap spends the single free letter. The coins stay at 120, and the badge gives
        // way to the 50-coin price tag.
        player.tap(button);
        player.run(2);
        assertEquals(1, revealed(player));
        assertEquals(120, Inventory.getCoins());
        assertEquals(0, Inventory.getSingleHints());
        assertEquals("price tag once the stock is used", "Letter|50|", texts(button));

        player.tap(button);
        player.run(2);
        assertEquals(2, revealed(player));
        // With no free stock left, the second tap costs 50 coins: 120 minus 50 is 70.
        assertEquals(70, Inventory.getCoins());
        // The counter's text is stripped down to letters, digits and "|" before it is compared.
        assertEquals("Shop|70|", texts(level(player).topBar.counter).replaceAll("[^A-Za-z0-9|]", ""));
        // The saved cell types hold exactly two entries of the form number:2, one for each
        // revealed cell.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0)
                .getString("en_KEY_CELL_TYPES", "").matches("\\d+:2,\\d+:2"));
    }

    @Test
    public void fingerHintRevealsTheChosenCell() {
        Player player = start(13, 250, 0);
        assertEquals("100|Choose|", texts(level(player).fingerHintButton));
        player.tap(level(player).fingerHintButton);
        player.run(1);
        HintOverlay overlay = player.find(HintOverlay.class);
        assertNotNull("the grid is offered for a choice", overlay);
        assertTrue(texts(player.stage().getRoot()).contains("Tap a cell to reveal its letter"));

        BoardCell chosen = null;
        for (Actor child : player.find(CrosswordBoard.class).getChildren()) {
            // This picks the last hidden cell, that is, a cell with state type 0, in child order.
            if (child instanceof BoardCell && ((BoardCell) child).state.getType() == 0) chosen = (BoardCell) child;
        }
        player.tap(chosen);
        player.run(2);
        assertEquals(2, chosen.state.getType());
        assertEquals(1, revealed(player));
        // A chosen cell costs 100 coins: 250 minus 100 is 150. The overlay closes after the
        // choice.
        assertEquals(150, Inventory.getCoins());
        assertNull(player.find(HintOverlay.class));

        BoardCell beside = null;
        for (Actor child : player.find(CrosswordBoard.class).getChildren()) {
            if (!(child instanceof BoardCell) || ((BoardCell) child).state.getType() != 0) continue;
            BoardCell cell = (BoardCell) child;
            int rows = Math.abs(cell.cellData.getRow() - chosen.cellData.getRow());
            // A neighbour is a hidden cell whose row and column distances from the chosen cell add
            // up to 1, meaning it sits directly beside it horizontally or vertically.
            if (rows + Math.abs(cell.cellData.getColumn() - chosen.cellData.getColumn()) == 1) beside = cell;
        }
        player.tap(level(player).fingerHintButton);
        player.run(1);
        player.tap(beside);
        player.run(2);
        assertEquals("a hidden cell beside a revealed one opens too", 2, beside.state.getType());
        assertEquals(2, revealed(player));
        // The second pick costs another 100, which leaves 50.
        assertEquals(50, Inventory.getCoins());
        assertNull(player.find(HintOverlay.class));
    }

    @Test
    public void multiHintRevealsThreeLetters() {
        Player player = start(4, 250, 0);
        assertEquals("200|Letters|", texts(level(player).multiHintButton));
        player.tap(level(player).multiHintButton);
        player.run(2);
        // One tap reveals three cells for 200 coins: 250 minus 200 is 50.
        assertEquals(3, revealed(player));
        assertEquals(50, Inventory.getCoins());
    }

    @Test
    public void rocketFliesAlongAWord() {
        Player player = start(10, 100, 2);
        assertEquals("2|Rocket|", texts(level(player).rocketSlot));
        player.tap(level(player).rocketSlot);
        player.run(4);
        // With 2 free rockets, one is used up and the coins stay at 100.
        assertEquals(1, Inventory.getRocketHints());
        assertEquals(100, Inventory.getCoins());
        boolean wordShown = false;
        CrosswordBoard board = player.find(CrosswordBoard.class);
        for (word.game.data.CrosswordWord word : level(player).model.levelInfo.getLayout().getWords(true)) {
            Array<BoardCell> cells = board.cellsOf(word);
            boolean along = cells.first().valueLabel != null && cells.peek().valueLabel != null;
            // A word counts when both end cells have state 2 and every cell between them has state
            // 4. The cell == first or peek test decides which state each cell must have.
            for (BoardCell cell : cells) along &= cell.state.getType() == (cell == cells.first() || cell == cells.peek() ? 2 : 4);
            wordShown |= along;
        }
        assertTrue("the rocket opened the ends of one word and marked the cells between", wordShown);
        assertNull("no remove-ads offer after the rocket", player.find(word.game.ui.RemoveAdsScreen.class));
    }

    @Test
    public void hintThatFindsNothingToOpenCostsNothing() {
        Player player = start(10, 3000, 0);
        int coins = 3000;
        // Each rocket that flies costs 100. As soon as the no-word message appears right after a
        // tap, the loop stops before charging, so the final tap that found nothing is never
        // subtracted.
        for (int i = 0; i < 10; i++) {
            player.tap(level(player).rocketSlot);
            if (player.label("No word left for the rocket") != null) break;
            coins -= 100;
            player.run(4);
        }
        assertEquals("the rocket that finds no word is not paid", coins, Inventory.getCoins());
        player.run(4);
        int open;
        // Single hints are tapped until the revealed count stops rising. Only the taps that added
        // a cell take 50 coins off the expected total.
        do {
            open = revealed(player);
            player.tap(level(player).singleHintButton);
            player.run(3);
            if (revealed(player) > open) coins -= 50;
        } while (revealed(player) > open);
        assertEquals("the letter that finds no cell is not paid", coins, Inventory.getCoins());
        player.tap(level(player).multiHintButton);
        player.run(3);
        assertEquals("nor the letters", coins, Inventory.getCoins());
        // Once its non-digits are stripped, the top bar must show the same total as Inventory.
        assertEquals(String.valueOf(coins), texts(level(player).topBar.counter).replaceAll("[^0-9]", ""));
    }

    @Test
    public void shortOfCoinsRevealsNothingAndOffersFreeHints() {
        // 49 coins is one short of the 50-coin letter price.
        Player player = start(4, 49, 0);
        player.tap(level(player).singleHintButton);
        player.run(2);
        assertEquals(0, revealed(player));
        assertEquals(49, Inventory.getCoins());
        assertNotNull("the free-hints offer opens", player.find(FreeHintsPanel.class));
        // After the offer is closed with back, tapping the hint again has to reopen it.
        player.back();
        assertTrue(player.runUntil(() -> player.find(FreeHintsPanel.class) == null, 2));
        player.tap(level(player).singleHintButton);
        assertTrue("the hint answers again", player.runUntil(() -> player.find(FreeHintsPanel.class) != null, 2));
    }

    @Test
    public void hintsAreLockedUntilTheirLevel() {
        Player player = start(2, 500, 0);
        // On level 2 the chosen-cell hint shows only its word, with no badge and no price, because
        // it is locked.
        assertEquals("a padlock and its word, no price", "Choose|", texts(level(player).fingerHintButton));
        player.tap(level(player).fingerHintButton);
        // The locked hints take no coins and open no overlay; their message names the unlocking
        // level, 4 for the chosen cell and 11 for the rocket.
        player.run(0.5f);
        assertEquals(0, revealed(player));
        assertNull(player.find(HintOverlay.class));
        assertEquals(500, Inventory.getCoins());
        assertTrue(texts(player.stage().getRoot()).contains("This hint unlocks at level 4"));
        player.tap(level(player).rocketSlot);
        player.run(0.5f);
        assertTrue(texts(player.stage().getRoot()).contains("This hint unlocks at level 11"));
        assertEquals(500, Inventory.getCoins());
    }

    @Test
    public void idleNudgeWigglesTheHintAfterFifteenSeconds() {
        Player player = start(2, 0, 1);
        BonusButton button = level(player).singleHintButton;
        java.util.function.BooleanSupplier wiggles = () -> {
            // A wiggle is detected as any child of the button with a nonzero rotation.
            for (Actor child : button.getChildren()) if (child.getRotation() != 0) return true;
            return false;
        };
        // Ten idle seconds must pass without a wiggle. The runUntil that follows allows 8 more
        // seconds, which covers the 15-second mark.
        player.run(10);
        assertTrue("still before 15 s", !wiggles.getAsBoolean());
        assertTrue("the hint icon wiggles", player.runUntil(wiggles, 8));
    }
}

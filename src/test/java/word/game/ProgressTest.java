/*
 * Plays part of level index 5, spends hints, destroys the activity, then starts a new Player on
 * the same preferences and checks that the level, found word, hinted letters, bonus count, coins
 * and hint count come back unchanged. It reuses PlayLevelTest's helpers to read the board.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import word.game.board.widget.BoardCell;
import word.game.board.widget.CrosswordBoard;
import word.game.data.Inventory;
import word.game.data.SaveData;
import word.game.flow.LevelScreen;

/** The level, its found words and hinted cells, bonus words, coins and hints are read back when the activity is created anew. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    /**
     * Counts visible value labels among the board's direct children, so letters from found words
     * and from hints are counted alike.
     */
    private static int shownLetters(Player player) {
        int count = 0;
        for (Actor actor : player.find(CrosswordBoard.class).getChildren()) {
            if (actor instanceof BoardCell && ((BoardCell) actor).valueLabel != null && ((BoardCell) actor).valueLabel.isVisible()) count++;
        }
        return count;
    }

    @Test
    public void progressCoinsAndHintsSurviveARestart() {
        // Set before the first Player starts, so the game reads this flag at launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).edit()
                .putBoolean("KEY_BONUS_WORD_TUTORIAL", true).commit();
        // SET is a crossword word; ITS is a bonus word, which the extra-word count of 1 after the
        // restart confirms.
        Player first = Player.inLevel("en", 5);
        first.spell("SET");
        first.spell("ITS");
        // Two single-hint taps, each followed by three seconds of frames; the first uses the free
        // hint and the second is paid with coins.
        for (int i = 0; i < 2; i++) {
            first.tap(PlayLevelTest.level(first).singleHintButton);
            first.run(3);
        }
        // Taken before quitting, so the values after the restart can be compared with them.
        int coins = Inventory.getCoins(), letters = shownLetters(first);
        assertEquals("the free hint is used", 0, Inventory.getSingleHints());
        assertTrue("the second hint is paid", coins < Inventory.START_COINS);
        // SET gives 3 letters and the two hints give 2 more, so 5; a hint landing on a letter of
        // SET would give 4.
        assertEquals("SET and two hinted letters", 5, letters);
        first.quit();

        // A plain Player leaves the preferences as the first run saved them, and play goes through
        // the home screen into the saved level.
        Player second = new Player();
        second.play();
        LevelScreen screen = PlayLevelTest.level(second);
        assertEquals("the saved level opens", 5, screen.model.levelInfo.level);
        assertTrue("SET is still found", PlayLevelTest.revealed(second, PlayLevelTest.word(second, "SET")));
        assertEquals("the hinted letters stay", letters, shownLetters(second));
        assertEquals(1, SaveData.getExtraWordCount());
        // The coin counter must show the same number that Inventory holds.
        assertNotNull("the coins show", second.label(String.valueOf(coins)));
        assertEquals(coins, Inventory.getCoins());
        assertEquals(0, Inventory.getSingleHints());
    }
}

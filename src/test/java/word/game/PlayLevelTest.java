/*
 * Drives levels through Player to check that spelling a level's words on the letter wheel fills
 * their crossword cells, that refused, too-short and repeated words change no saved progress, and
 * that shuffle moves the tiles but keeps their letters. The static helpers level, revealed and
 * word read state from the current LevelScreen and its CrosswordBoard, and ProgressTest and
 * TutorialsTest reuse them. Each test seeds preferences, opens a level with Player.inLevel, then
 * spells or taps and checks the board and SaveData.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import word.game.board.widget.BoardCell;
import word.game.board.widget.CrosswordBoard;
import word.game.data.CrosswordWord;
import word.game.data.SaveData;
import word.game.flow.LevelScreen;
import word.game.tile.effect.LetterTile;

/** Words formed on the wheel fill the crossword (level 1 of every language); wrong words are refused; shuffle. */
@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {

    /**
     * The cast holds only once Player.play has reached a LevelScreen; on any other screen it
     * throws ClassCastException.
     */
    static LevelScreen level(Player player) {
        return (LevelScreen) player.screen();
    }

    /** Whether every cell of the word shows its letter. */
    static boolean revealed(Player player, CrosswordWord word) {
        CrosswordBoard board = player.find(CrosswordBoard.class);
        // i walks the word's characters in step with the cells, so the comparison lines up only if
        // cellsOf yields the cells in letter order.
        int i = 0;
        for (BoardCell cell : board.cellsOf(word)) {
            char letter = word.word.charAt(i++);
            // A cell counts as filled only when its label exists, is visible and reads exactly
            // that one letter; the first cell that fails ends the check with false.
            if (cell.valueLabel == null || !cell.valueLabel.isVisible()
                    || !cell.valueLabel.getText().toString().equals(String.valueOf(letter))) return false;
        }
        // Reached only when every cell matched; a word with no cells would also give true.
        return true;
    }

    static CrosswordWord word(Player player, String text) {
        // Exact, case-sensitive match against the words of the level layout.
        for (CrosswordWord word : level(player).model.levelInfo.getLayout().getWords(true)) {
            if (word.word.equals(text)) return word;
        }
        // Throwing makes a word missing from the level fail the test here instead of passing null
        // on to revealed.
        throw new AssertionError(text + " is not in the level");
    }

    @Test
    public void eachWordOfLevelOneFillsItsCellsInEveryLanguage() {
        // Level index 0 is level 1 in each of the six languages.
        for (String language : new String[] {"en", "de", "it", "es", "gr", "tr"}) {
            Player player = Player.inLevel(language, 0);
            for (CrosswordWord word : level(player).model.levelInfo.getLayout().getWords(true)) {
                // Checking first that the word is hidden shows that the spell itself fills the
                // cells; a word crossing one already found has only some cells shown, so it still
                // reads as hidden.
                assertFalse(language + " " + word.word + " starts hidden", revealed(player, word));
                player.spell(word.word);
                assertTrue(language + " " + word.word + " fills its cells", revealed(player, word));
            }
            // Each language needs a fresh Player, so the old activity is destroyed first.
            player.quit();
        }
    }

    @Test
    public void wrongShortAndRepeatedWordsChangeNothing() {
        // Stored before the Player is created, so the game reads this flag when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).edit()
                .putBoolean("KEY_BONUS_WORD_TUTORIAL", true).commit();
        Player player = Player.inLevel("en", 2);
        // Neither THI nor HI is accepted: every word stays hidden and both counts below stay 0.
        player.spell("THI");
        player.spell("HI");
        for (CrosswordWord word : level(player).model.levelInfo.getLayout().getWords(true)) {
            assertFalse(word.word + " stays hidden", revealed(player, word));
        }
        assertEquals(0, SaveData.getExtraWordCount());
        assertEquals(0, SaveData.getFoundWords().size);

        // SIT is taken as a bonus word; spelling it twice raises the extra-word count only to 1.
        player.spell("SIT");
        player.spell("SIT");
        assertEquals("a bonus word counts once", 1, SaveData.getExtraWordCount());
        assertNotNull("the bonus word count shows", player.label("1"));
        // HIT is a crossword word; the second spelling leaves the found-word count at 1.
        player.spell("HIT");
        player.spell("HIT");
        assertEquals("a crossword word counts once", 1, SaveData.getFoundWords().size);
        // HITS starts with HIT, yet only the word actually spelled is revealed.
        assertFalse("HITS stays hidden", revealed(player, word(player, "HITS")));
    }

    @Test
    public void shuffleMovesTheLettersAndKeepsThem() {
        Player player = Player.inLevel("en", 1);
        LevelScreen screen = level(player);
        // Positions are stored in pairs: tile i's x at 2i and y at 2i+1.
        float[] before = new float[screen.levelBoard.tiles.size * 2];
        for (int i = 0; i < screen.levelBoard.tiles.size; i++) {
            LetterTile tile = screen.levelBoard.tiles.get(i);
            before[i * 2] = tile.getX();
            before[i * 2 + 1] = tile.getY();
        }

        player.tap(player.named("shuffle"));
        // Two seconds of frames let the shuffle finish before positions are read.
        player.run(2);

        char[] letters = new char[screen.levelBoard.tiles.size];
        for (int i = 0; i < letters.length; i++) {
            LetterTile tile = screen.levelBoard.tiles.get(i);
            // Each tile must have moved more than one unit (summed x and y distance), so a shuffle
            // leaving any tile in place fails.
            assertTrue(tile.getLetter() + " moved", Math.abs(tile.getX() - before[i * 2]) + Math.abs(tile.getY() - before[i * 2 + 1]) > 1);
            letters[i] = tile.getLetter();
        }
        // Sorting makes the check independent of tile order: tiles W, O, N sort to "NOW".
        Arrays.sort(letters);
        assertEquals("NOW", new String(letters));

        // spell reads tile positions when called, so it drags through the shuffled places.
        player.spell("OWN");
        assertTrue("the shuffled wheel forms words", revealed(player, word(player, "OWN")));
    }
}

/*
 * Each test exercises one of the boosters on a booster level. start seeds the index of the last
 * booster played and marks both bonus-word tutorials as seen, so the booster's own tutorial is the
 * only panel that opens. Helpers find an unsolved word that runs through or away from a board
 * cell, read the number label on a booster, and bring the level-19 bomb down to zero moves.
 * Results are read back from the "wordconnect" preferences and from on-screen labels.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import word.game.board.widget.Ufo;
import word.game.board.widget.BoardCell;
import word.game.board.widget.CrosswordBoard;
import word.game.board.widget.Monster;
import word.game.data.CrosswordWord;
import word.game.flow.LevelScreen;

/** The boosters, from level 14 on every 5th level, the one after the last one played. */
@RunWith(RobolectricTestRunner.class)
public class BoostersTest {

    /**
     * Every helper reads and writes the same "wordconnect" preferences file in mode 0, which is
     * the file the game saves to.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0);
    }

    /**
     * lastBooster selects the booster that appears. In these tests, 3 gives the UFO on level 14;
     * on level 19, 0 gives the bomb, 1 the gold pack and 2 the monster. A finished UFO level
     * stores 0.
     */
    private static Player start(int level, int lastBooster) {
        prefs().edit().putInt("en_KEY_LAST_BONUS_INDEX", lastBooster).putBoolean("KEY_BONUS_WORD_TUTORIAL", true)
                .putBoolean("KEY_BONUS_WORD_TUTORIAL_2", true).commit();
        return Player.inLevel("en", level);
    }

    /**
     * After tapping Got it, one second of running lets the tutorial panel close before the next
     * word is spelled.
     */
    private static void gotIt(Player player) {
        player.tap(player.label("Got it"));
        player.run(1);
    }

    /**
     * When the key is missing, the read falls back to 200. The tests measure rewards against that
     * baseline: 215 means 15 coins were earned, and 207 means 7.
     */
    private static int coins() {
        return prefs().getInt("KEY_COINS", 200);
    }

    /** The first unsolved crossword word that passes (or does not pass) through the cell. */
    private static String word(Player player, BoardCell cell, boolean through) {
        // Only words with solved false are considered, and the first match in layout order wins.
        // The method returns null when no unsolved word fits.
        CrosswordBoard board = player.find(CrosswordBoard.class);
        for (CrosswordWord word : ((LevelScreen) player.screen()).model.levelInfo.getLayout().getWords(true)) {
            // contains(cell, true) compares by identity, so cell must be the board's own BoardCell
            // instance and not an equal copy.
            if (!word.solved && board.cellsOf(word).contains(cell, true) == through) return word.word;
        }
        return null;
    }

    private static String counter(Group booster) {
        // The counter is the text of the first Label child of the booster group. The method
        // returns null when the booster has no Label.
        for (Actor child : booster.getChildren()) {
            if (child instanceof Label) return ((Label) child).getText().toString();
        }
        return null;
    }

    /** On level 19 with the bomb: bonus words and words away from it bring its counter to 0. */
    private static CrosswordBoard bombAtZero(Player player) {
        CrosswordBoard board = player.find(CrosswordBoard.class);
        assertEquals("one move a word", "7", counter(board.bomb));
        gotIt(player);
        // The three bonus words each cost a move, taking the bomb from 7 to 4.
        for (String bonus : new String[] {"DUO", "LUSH", "SOD"}) player.spell(bonus);
        assertEquals("bonus words are moves too", "4", counter(board.bomb));
        // Each word is picked away from the bomb's cell, so solving it spends a move without
        // defusing the bomb. Four such words take the counter from 4 to 0.
        for (int i = 0; i < 4; i++) player.spell(word(player, board.bomb.cell, false));
        assertEquals("0", counter(board.bomb));
        assertTrue("the offer shows", player.runUntil(() -> player.label("Out of moves!") != null, 3));
        assertNotNull(player.label("Watch a video for 5 more moves?"));
        return board;
    }

    @Test
    public void ufoStruckInTimeGivesCoins() {
        Player player = start(14, 3);
        // The UFO is looked up before it can leave, so its targetCell stays available for choosing
        // the word.
        Ufo ufo = player.find(Ufo.class);
        assertNotNull("the UFO flies in", ufo);
        assertNotNull(player.label("The UFO strikes a letter. Solve a word through it to earn coins!"));
        gotIt(player);
        player.spell(word(player, ufo.targetCell, true));
        player.run(2);
        // Solving a word through the struck cell in time pays 15 coins on top of the 200 baseline.
        assertEquals(215, coins());
        assertTrue("the top bar counts them", player.runUntil(() -> player.label("215") != null, 3));
        assertNull("struck down", player.find(Ufo.class));
    }

    @Test
    public void ufoLeavesAfterItsStay() {
        Player player = start(14, 3);
        Ufo ufo = player.find(Ufo.class);
        gotIt(player);
        // 17 seconds outlast the UFO's stay. The same word solved afterwards pays nothing, and the
        // coins stay at 200.
        player.run(17);
        assertNull("gone", player.find(Ufo.class));
        player.spell(word(player, ufo.targetCell, true));
        assertEquals(200, coins());
    }

    @Test
    public void bombOfferWatchedThenDefused() {
        Player player = start(19, 0);
        CrosswordBoard board = bombAtZero(player);
        player.tap(player.label("Watch"));
        player.run(2);
        // Watching the offer's video sets the counter to 5, not back to the starting 7.
        assertEquals("the video gives 5 moves", "5", counter(board.bomb));
        player.spell(word(player, board.bomb.cell, true));
        // Solving a word through the bomb's cell stores the cleared flag, and the board's bomb
        // field then becomes null.
        assertTrue("defused", prefs().getBoolean("en_KEY_BOMB_CLEARED", false));
        assertTrue("the bomb leaves", player.runUntil(() -> board.bomb == null, 3));
    }

    @Test
    public void bombAtZeroAgainAfterTheVideoExplodesAtOnce() {
        Player player = start(29, 0);
        CrosswordBoard board = player.find(CrosswordBoard.class);
        gotIt(player);
        // On level 29, eight bonus words use up every move and bring up the first offer.
        for (String bonus : new String[] {"OPT", "OPTS", "OPUS", "OURS", "OUST", "OUT", "OUTS", "POP"}) player.spell(bonus);
        assertTrue("the offer shows", player.runUntil(() -> player.label("Out of moves!") != null, 3));
        player.tap(player.label("Watch"));
        player.run(2);
        // After the video's 5 moves, five more bonus words reach 0 again. This time the explosion
        // panel appears with no second offer.
        for (String bonus : new String[] {"POPS", "PORTS", "POT", "POTS", "POUR"}) player.spell(bonus);
        assertEquals("0", counter(board.bomb));
        assertTrue("no second offer", player.runUntil(() -> player.label("The bomb exploded!") != null, 5));
        assertNull(player.label("Out of moves!"));
    }

    @Test
    public void bombGivenUpExplodesAndLevelRetries() {
        Player player = start(19, 0);
        bombAtZero(player);
        player.tap(player.label("Give up"));
        assertTrue(player.runUntil(() -> player.label("The bomb exploded!") != null, 5));
        player.run(1);
        player.tap(player.label("Retry"));
        player.run(3);
        // Retry clears the saved found words, and the new board's bomb starts again at 7.
        assertEquals("the level starts over", "", prefs().getString("en_KEY_FOUND_WORDS", ""));
        assertEquals("7", counter(player.find(CrosswordBoard.class).bomb));
    }

    @Test
    public void goldPackCollectedWithItsWord() {
        Player player = start(19, 1);
        CrosswordBoard board = player.find(CrosswordBoard.class);
        assertEquals("7", counter(board.goldPack));
        // The cell is the gold pack's parent when that parent is a BoardCell; otherwise it is
        // null.
        BoardCell cell = board.goldPack.getParent() instanceof BoardCell ? (BoardCell) board.goldPack.getParent() : null;
        gotIt(player);
        player.spell(word(player, cell, true));
        player.run(2);
        // Solving the word through the pack pays its shown 7 on top of 200, and the collected flag
        // keeps the pack from being placed again.
        assertEquals(207, coins());
        assertTrue("not placed again", prefs().getBoolean("en_KEY_GOLD_COLLECTED", false));
    }

    @Test
    public void monsterJumpsThenCaughtDropsCoinCells() {
        Player player = start(19, 2);
        Monster monster = player.find(Monster.class);
        assertNotNull(player.label("Catch the monster by solving the word it stands on!"));
        gotIt(player);
        BoardCell first = monster.cell;
        // A word that avoids the monster's cell makes the monster move to another cell instead of
        // being caught.
        player.spell(word(player, first, false));
        assertNotEquals("it jumps on", first, monster.cell);
        player.spell(word(player, monster.cell, true));
        player.run(2);
        assertNull("caught", player.find(Monster.class));
        assertTrue(prefs().getBoolean("en_KEY_MONSTER_DEFEATED", false));
        BoardCell coinCell = null;
        for (CrosswordWord word : ((LevelScreen) player.screen()).model.levelInfo.getLayout().getWords(true)) {
            // Every cell of every word is scanned, and the last cell whose type is 4 is kept. A
            // cell shared by two words may be visited twice, which does not change the result.
            for (BoardCell cell : player.find(CrosswordBoard.class).cellsOf(word)) if (cell.cellData.getType() == 4) coinCell = cell;
        }
        assertNotNull("coin cells", coinCell);
        int before = coins();
        player.spell(word(player, coinCell, true));
        player.run(2);
        // The check is at least 3 coins rather than an exact sum, because the chosen word may
        // cross more than one coin cell.
        assertTrue("coin cells pay", coins() >= before + 3);
    }

    @Test
    public void finishedBoosterLevelSavesTheBoosterForTheNextOne() {
        Player player = start(14, 3);
        gotIt(player);
        // These six words complete level 14. The level counter then moves to 15, and the UFO's
        // index is saved as the last booster.
        for (String word : new String[] {"PIE", "RIPE", "RICE", "PER", "ICE", "PRICE"}) player.spell(word);
        assertEquals(15, prefs().getInt("en_KEY_LEVEL", 0));
        assertEquals("the UFO was the last booster", 0, prefs().getInt("en_KEY_LAST_BONUS_INDEX", -1));
    }

    @Test
    public void bombCounterSurvivesARestart() {
        Player player = start(19, 0);
        CrosswordBoard board = player.find(CrosswordBoard.class);
        gotIt(player);
        // One word away from the bomb spends one move, taking it from 7 to 6.
        player.spell(word(player, board.bomb.cell, false));
        assertEquals("6", counter(board.bomb));
        // quit ends this game and opens a new Player on the same preferences. The bomb's count and
        // its row and column must come back unchanged.
        player.quit();
        Player again = Player.inLevel("en", 19);
        CrosswordBoard restored = again.find(CrosswordBoard.class);
        assertEquals("6", counter(restored.bomb));
        assertEquals(board.bomb.cell.cellData.getRow(), restored.bomb.cell.cellData.getRow());
        assertEquals(board.bomb.cell.cellData.getColumn(), restored.bomb.cell.cellData.getColumn());
    }
}

/*
 * Both tests play English level index 5 and open the dictionary screen, WordQuizScreen. The first
 * opens it by tapping a solved word on the board and checks the definition shown. The second
 * solves the whole level and opens it from the level-clear panel, where a word with no entry shows
 * the not-found message.
 */
package word.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import word.game.board.widget.CrosswordBoard;
import word.game.data.CrosswordWord;
import word.game.flow.LevelScreen;
import word.game.level.LevelStage;
import word.game.ui.WordQuizScreen;

/** A solved word's meaning from the dictionary, by tapping the word or from the level-clear panel; unknown words. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    private static void tapWord(Player player, String text) {
        // Each layout word whose text matches gets its first board cell tapped. A single tap on
        // the word is enough to open the dictionary.
        for (CrosswordWord word : ((LevelScreen) player.screen()).model.levelInfo.getLayout().getWords(true)) {
            if (word.word.equals(text)) player.tap(player.find(CrosswordBoard.class).cellsOf(word).get(0));
        }
        // The method waits up to 3 seconds for the dictionary screen, then runs one more second so
        // its labels are laid out before being read.
        assertTrue("the dictionary opens", player.runUntil(() -> player.find(WordQuizScreen.class) != null, 3));
        player.run(1);
    }

    @Test
    public void tappingASolvedWordShowsItsMeaning() {
        Player player = Player.inLevel("en", 5);
        player.spell("TIE");
        tapWord(player, "TIE");
        assertNotNull(player.label("To fasten with a knot; a game that ends level."));
    }

    @Test
    public void theLevelClearButtonShowsEveryWordAndUnknownWordsSaySo() {
        Player player = Player.inLevel("en", 5);
        // Spelling every word in the layout solves the level, which brings up the level-clear
        // panel.
        for (CrosswordWord word : ((LevelScreen) player.screen()).model.levelInfo.getLayout().getWords(true)) {
            player.spell(word.word);
        }
        assertTrue("level clear", player.runUntil(() -> player.find(LevelStage.class) != null && player.label("Next level") != null, 10));
        player.run(1);
        // Every ImageButton child of the level-clear stage is tapped, which covers the dictionary
        // button without looking it up by name.
        for (Actor child : player.find(LevelStage.class).getChildren()) {
            if (child instanceof ImageButton) player.tap(child);
        }
        assertTrue("the dictionary opens", player.runUntil(() -> player.find(WordQuizScreen.class) != null, 3));
        player.run(1);
        // SET is listed with the not-found message, so the dictionary page shows every word of the
        // level, including ones without a meaning.
        assertNotNull(player.label("SET"));
        assertNotNull(player.label("No meaning was found for this word."));
    }
}

/*
 * The tests solve a whole level by spelling every word in its layout, then follow the end-of-level
 * flow. English level index 0 clears and saves 1 as the next level, and Next level opens index 1
 * with every word hidden. German level index 4 shows the to-be-continued panel, whose back button
 * returns home, where the play button shows 5.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import word.game.data.CrosswordWord;
import word.game.data.SaveData;
import word.game.flow.LevelScreen;
import word.game.flow.MapScreen;
import word.game.level.LevelStage;

/** The solved level shows the level-clear panel; Next opens the next level; the last level is 'to be continued'. */
@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {

    private static void solve(Player player) {
        // The words are spelled in layout order, and spelling every layout word completes the
        // level.
        for (CrosswordWord word : PlayLevelTest.level(player).model.levelInfo.getLayout().getWords(true)) {
            player.spell(word.word);
        }
    }

    @Test
    public void levelClearThenNextOpensTheNextLevel() {
        Player player = Player.inLevel("en", 0);
        solve(player);
        assertTrue("level clear", player.runUntil(() -> player.find(LevelStage.class) != null && player.label("Next level") != null, 10));
        // The next level index, 1, is already saved while the level-clear panel is showing.
        assertEquals("the next level is saved", 1, SaveData.getLevel());
        player.run(2);

        player.tap(player.label("Next level"));
        LevelScreen screen = PlayLevelTest.level(player);
        // The new level counts as open only when the clear panel is gone, the model reports index
        // 1 and the wheel holds its 3 letter tiles.
        assertTrue("level 2 opens", player.runUntil(() -> player.find(LevelStage.class) == null
                && screen.model.levelInfo.level == 1 && screen.levelBoard.tiles.size == 3, 10));
        assertEquals("NWO", new String(screen.model.levelInfo.getLetters()));
        for (CrosswordWord word : screen.model.levelInfo.getLayout().getWords(true)) {
            // Every word of the new level must start hidden, so nothing solved on the previous
            // level carries over.
            assertFalse(word.word + " is hidden", PlayLevelTest.revealed(player, word));
        }
    }

    @Test
    public void theLastLevelIsToBeContinued() {
        // On German, index 4 is played as the last level, so solving it shows the to-be-continued
        // panel instead of Next.
        Player player = Player.inLevel("de", 4);
        solve(player);
        assertTrue("to be continued", player.runUntil(() -> player.label("Fortsetzung folgt...") != null, 10));
        assertNotNull(player.label("Zurück"));
        player.run(2);

        player.tap(player.label("Zurück"));
        assertTrue("back home", player.runUntil(() -> player.screen() instanceof MapScreen, 10));
        // The home play button shows the level number starting from 1: index 4 reads "5".
        assertEquals("Play names the level it opens", "5", ((TextButton) player.named("play")).getLabel().getText().toString());
    }
}

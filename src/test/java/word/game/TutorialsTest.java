/*
 * Checks the swipe tutorial a reset player meets on level 1, then, for tutorial steps 2 to 6, that
 * the TutorialOverlay at its level shows its message, stays open after a tap elsewhere and closes
 * when its button is used. Each check ends with KEY_TUTORIAL_STEP saved one higher.
 * tutorialClosesWhenUsed holds the shared sequence and each test passes the level index, step,
 * message and button.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Function;

import com.badlogic.gdx.scenes.scene2d.Actor;
import word.game.board.widget.HintOverlay;
import word.game.data.SaveData;
import word.game.flow.LevelScreen;
import word.game.flow.MapScreen;
import word.game.level.tutorial.DiscTutorial;
import word.game.level.tutorial.TutorialOverlay;
import word.game.tile.effect.LetterTile;

/** The swipe tutorial on a new player's first level, the shuffle and hint tutorials at their levels. */
@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {

    private static int savedStep() {
        // Returns 1 when no step is stored yet.
        return RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).getInt("KEY_TUTORIAL_STEP", 1);
    }

    private static void spell(Player player, String word) {
        LevelScreen screen = (LevelScreen) player.screen();
        // Array.contains with identity true compares tiles by reference, so a word with a repeated
        // letter takes two different tiles.
        Array<LetterTile> used = new Array<>();
        Vector2[] points = new Vector2[word.length()];
        for (int i = 0; i < word.length(); i++) {
            for (LetterTile tile : screen.levelBoard.tiles) {
                if (tile.getLetter() == word.charAt(i) && !used.contains(tile, true)) {
                    used.add(tile);
                    // A tile's position plus its origin gives its centre, converted from
                    // board-local to stage coordinates.
                    points[i] = screen.levelBoard.localToStageCoordinates(new Vector2(tile.getX() + tile.getOriginX(), tile.getY() + tile.getOriginY()));
                    break;
                }
            }
        }
        player.drag(points);
        player.run(2);
    }

    @Test
    public void newPlayerSwipesTheFirstWordWithTheTutorial() {
        RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).edit()
                .putString("KEY_SELECTED_LANGUAGE", "en").commit();
        // Reset before the Player is created, so the game starts with a new player's state.
        SaveData.reset();
        Player player = new Player();
        assertTrue(player.runUntil(() -> player.screen() instanceof MapScreen, 20));
        player.run(1);
        player.tap(player.named("play"));
        assertTrue(player.runUntil(() -> player.screen() instanceof LevelScreen, 10));
        player.run(3);
        assertNotNull("the swipe tutorial shows over the wheel", player.find(DiscTutorial.class));

        // EAR is a word of level 1; finding it is what closes the swipe tutorial.
        spell(player, "EAR");
        assertTrue("finding a word closes it", player.runUntil(() -> player.find(DiscTutorial.class) == null, 2));
        // Finding the first word advances the saved tutorial step from 1 to 2.
        assertEquals(2, savedStep());
        assertTrue(SaveData.getFoundWords().contains("EAR", false));
    }

    /** Opens level index 'level' at tutorial step 'step': the tutorial shows its message, outlives a tap on the dim, closes when its button is used. */
    private static Player tutorialClosesWhenUsed(int level, int step, String message, Function<Player, Actor> button) {
        Player player = HintsTest.start(level, step, 0, 1);
        LevelScreen screen = (LevelScreen) player.screen();
        TutorialOverlay tutorial = player.find(TutorialOverlay.class);
        assertNotNull("tutorial at level index " + level, tutorial);
        // The overlay found on stage must be the very one the level screen holds.
        assertSame(screen.overlay, tutorial);
        // The tutorial's texts serve as the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(HintsTest.texts(tutorial), HintsTest.texts(tutorial).contains(message));

        // A tap on the crossword board, which lies under the dim, must not close the tutorial.
        player.tap(player.find(word.game.board.widget.CrosswordBoard.class));
        assertNotNull("a tap on the dimmed screen leaves it open", player.find(TutorialOverlay.class));

        player.tap(button.apply(player));
        assertTrue("using the button closes it", player.runUntil(() -> player.find(TutorialOverlay.class) == null, 2));
        // Using the button advances the saved step by exactly one.
        assertEquals(step + 1, savedStep());
        return player;
    }

    @Test
    public void shuffleTutorialOnLevel2() {
        tutorialClosesWhenUsed(1, 2, "Tap here to shuffle the letters.", p -> p.named("shuffle"));
    }

    @Test
    public void singleHintTutorialOnLevel3() {
        // The single hint used from the tutorial reveals one letter.
        Player player = tutorialClosesWhenUsed(2, 3, "reveal a random letter", p -> ((LevelScreen) p.screen()).singleHintButton);
        player.run(1);
        assertEquals(1, HintsTest.revealed(player));
    }

    @Test
    public void fingerHintTutorialOnLevel4() {
        Player player = tutorialClosesWhenUsed(3, 4, "letter of any cell you choose", p -> ((LevelScreen) p.screen()).fingerHintButton);
        assertNotNull("the finger hint starts", player.find(HintOverlay.class));
    }

    @Test
    public void multiHintTutorialOnLevel5() {
        Player player = tutorialClosesWhenUsed(4, 5, "reveal several random letters", p -> ((LevelScreen) p.screen()).multiHintButton);
        player.run(1);
        // The multi hint used from the tutorial reveals three letters.
        assertEquals(3, HintsTest.revealed(player));
    }

    @Test
    public void rocketTutorialOnLevel11() {
        tutorialClosesWhenUsed(10, 6, "rocket to reveal", p -> ((LevelScreen) p.screen()).rocketSlot);
        // After the rocket is used from its tutorial, no rocket hints remain.
        assertEquals(0, word.game.data.Inventory.getRocketHints());
    }
}

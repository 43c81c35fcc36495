/*
 * Each test opens an English level through Player, spells words on it and then checks two things:
 * the saved counters in SaveData and Inventory, and the labels on screen. The first test seeds the
 * "wordconnect" preferences before the level opens, so that a single bonus word completes the
 * reward. The other two start from fresh preferences, so the bonus-word tutorial and the combo
 * begin from nothing.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import word.game.data.Inventory;
import word.game.data.SaveData;

/** The first bonus word shows the bonus-words tutorials; the 30th pays 50 coins; words in a row raise the combo, a miss ends it. */
@RunWith(RobolectricTestRunner.class)
public class BonusComboTest {

    @Test
    public void thirtiethBonusWordPaysFiftyCoins() {
        // Writing 29 stored bonus words means the next bonus word lands on 30, which is the reward
        // threshold. The tutorial flag keeps the first-bonus-word tutorial from covering the
        // panel. commit is synchronous, so the values are stored before Player.inLevel opens the
        // level.
        RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).edit()
                .putInt("en_KEY_EXTRA_WORD_COUNT", 29).putInt("KEY_COINS", 100)
                .putBoolean("KEY_BONUS_WORD_TUTORIAL", true).commit();
        Player player = Player.inLevel("en", 2);

        player.spell("SIT");
        assertEquals(30, SaveData.getExtraWordCount());
        assertNotNull("the count shows", player.label("30"));

        // The pulse button opens the reward panel. The following run(1) lets the panel settle
        // before Claim is tapped.
        player.tap(PlayLevelTest.level(player).pulseButton);
        assertTrue("the reward panel", player.runUntil(() -> player.label("Claim") != null, 5));
        player.run(1);
        player.tap(player.label("Claim"));
        // The 100 seeded coins plus the 50-coin reward make 150. The bonus-word count then starts
        // over at 0, so the label "30" must be gone.
        assertTrue("the coins fly into the counter", player.runUntil(() -> player.label("150") != null, 15));
        assertEquals(150, Inventory.getCoins());
        assertEquals(0, SaveData.getExtraWordCount());
        assertNull("the top bar shows the new count", player.label("30"));
    }

    @Test
    public void firstBonusWordShowsWhereBonusWordsGoAndTheirGoal() {
        // Nothing is seeded here, so the bonus-word tutorial flags are still unset when the first
        // bonus word is spelled.
        Player player = Player.inLevel("en", 2);
        player.spell("SIT");
        assertNotNull(player.label("You found a bonus word! Bonus words are collected here."));

        player.tap(PlayLevelTest.level(player).pulseButton);
        // The second tutorial step appears only after the pulse button is tapped. Its text states
        // the 30-word goal.
        assertTrue("the panel tells the goal", player.runUntil(() -> player.label("Collect 30 bonus words to earn coins!") != null, 5));
        assertTrue(SaveData.isBonusWordTutorialShown());
        player.run(1);
        player.tap(player.label("Got it"));
        assertTrue("Got it closes the tutorial", player.runUntil(() -> player.label("Collect 30 bonus words to earn coins!") == null, 2));
        assertTrue(SaveData.isBonusWordTutorial2Shown());
    }

    @Test
    public void wordsInARowRaiseTheComboAndAMissEndsIt() {
        Player player = Player.inLevel("en", 2);
        // HIT and HIS, spelled in a row, raise the stored combo to 2, while the label reads "x1".
        player.spell("HIT");
        player.spell("HIS");
        assertEquals(2, SaveData.getCombo());
        assertNotNull("the combo shows", player.label("x1"));

        // THI is spelled as the miss, and it drops the stored combo back to 0.
        player.spell("THI");
        assertEquals(0, SaveData.getCombo());
    }
}

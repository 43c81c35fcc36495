/*
 * Drives the back key through a Player. In a level, the first back opens a ChoiceDialog, the
 * second closes it, and tapping "Yes" on a third goes home. At home, one back closes the open
 * dialog and the next finishes the activity.
 */
package word.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import word.game.flow.LevelScreen;
import word.game.flow.MapScreen;
import word.game.ui.BaseDialog;
import word.game.ui.ChoiceDialog;

/** Back closes the top dialog; in a level it asks 'home_return' and 'yes' goes home; at home it leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    @Test
    public void backInALevelAsksThenGoesHome() {
        Player player = Player.inLevel("en", 3);
        assertNull(player.find(BaseDialog.class));
        player.back();
        // Each back is followed by run(1), so the key is handled before the test asserts on the
        // result.
        player.run(1);
        assertNotNull("confirm", player.find(ChoiceDialog.class));
        assertNotNull(player.label("Return to the home screen?"));

        // The second back closes only the confirm dialog; the level screen stays.
        player.back();
        player.run(1);
        assertNull("back closes the dialog", player.find(ChoiceDialog.class));
        assertTrue(player.screen() instanceof LevelScreen);

        // A third back opens the confirm dialog again, and tapping "Yes" returns to the home
        // screen.
        player.back();
        player.run(1);
        player.tap(player.label("Yes"));
        assertTrue("home", player.runUntil(() -> player.screen() instanceof MapScreen, 5));
    }

    @Test
    public void backAtHomeClosesTheDialogThenLeaves() {
        // These preferences are committed before the Player is created, so the game reads them at
        // start.
        RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).edit()
                .putString("KEY_SELECTED_LANGUAGE", "en").putInt("KEY_HOME_TUTORIAL", 1)
                .putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis()).commit();
        Player player = new Player();
        // Waits until the home screen is up and some dialog is showing on it.
        assertTrue(player.runUntil(() -> player.screen() instanceof MapScreen && player.find(BaseDialog.class) != null, 20));
        player.run(1);

        player.back();
        player.run(1);
        assertNull("the offer closes", player.find(BaseDialog.class));
        // The first back only closes the dialog; the activity is not finishing yet.
        assertFalse(player.activity.isFinishing());

        player.back();
        player.run(1);
        // With no dialog left open, back finishes the activity.
        assertTrue("the app leaves", player.activity.isFinishing());
    }
}

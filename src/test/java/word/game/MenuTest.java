/*
 * The tests start the game at the home screen with the first-run hand and the daily wheel already
 * behind the player, then open the menu from the top bar's menu button. Some tests first close the
 * dialog the home screen opens on arrival, and others keep it. Rows and buttons are found by name
 * or label. Effects are checked in three places: on screen, in the "wordconnect" preferences and
 * in the intents the activity starts, read through Robolectric's shadow. Tests that quit start a
 * new Player on the same preferences to check what is remembered.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import word.game.flow.GameScreen;
import word.game.flow.LevelScreen;
import word.game.flow.MapScreen;
import word.game.level.ToggleSwitch;
import word.game.screen.menu.LanguageScreen;
import word.game.screen.menu.MenuScreen;
import word.game.ui.BaseDialog;
import word.game.ui.ChoiceDialog;
import word.game.ui.HowToPlayScreen;

/** The settings menu from the HUD's menu button, the language from the menu, rate (menu row and home prompt). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0);
    }

    /** Starts at the home screen with the first-run hand and the daily wheel already behind the player. */
    private static Player home(String language, int level) {
        // A home tutorial value of 1 and a wheel spin time of now keep the first-run hand and the
        // wheel from opening over the home screen.
        prefs().edit().putString("KEY_SELECTED_LANGUAGE", language).putInt(language + "_KEY_LEVEL", level)
                .putInt("KEY_HOME_TUTORIAL", 1).putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis()).commit();
        Player player = new Player();
        // The method waits up to 20 seconds for the home screen, then runs one more second before
        // returning.
        assertTrue("home", player.runUntil(() -> player.screen() instanceof MapScreen, 20));
        player.run(1);
        return player;
    }

    /** Closes the dialog the home screen opens on arrival (free hints offer or rate prompt) with its close button. */
    private static Player homeFree(String language, int level) {
        return closeDialog(home(language, level));
    }

    private static Player closeDialog(Player player) {
        // One second of running lets the arrival dialog show before its close button is looked up.
        player.run(1);
        player.tap(player.find(BaseDialog.class).closeButton);
        player.run(1);
        return player;
    }

    private static void openMenu(Player player) {
        // The current screen is cast to GameScreen so that its top bar's menu button can be
        // tapped.
        player.tap(((GameScreen) player.screen()).topBar.menuButton);
        assertTrue("the menu opens", player.runUntil(() -> player.find(MenuScreen.class) != null, 3));
        player.run(1);
    }

    private static Intent started(Player player) {
        player.run(1);
        // One second of running lets the tap reach the activity. The shadow then hands back the
        // next intent the activity started.
        return shadowOf(player.activity).getNextStartedActivity();
    }

    @Test
    public void soundSwitchIsSavedContactAndVersionShow() {
        Player player = homeFree("en", 0);
        openMenu(player);
        assertNotNull("version", player.label("Version 1.0"));

        ToggleSwitch sound = player.find(ToggleSwitch.class);
        assertTrue(sound.isOn());
        // The switch is flipped by tapping every ImageButton among its parts.
        for (Actor part : sound.getChildren()) {
            if (part instanceof ImageButton) player.tap(part);
        }
        player.run(1);
        assertFalse(sound.isOn());
        // Turning the sound off changes Config.soundOff immediately and also stores it under
        // KEY_SOUND_OFF.
        assertTrue("sound is off", word.game.theme.Config.soundOff);
        assertTrue("and saved", prefs().getBoolean("KEY_SOUND_OFF", false));

        // The row named "5" starts an ACTION_SENDTO intent.
        player.tap(player.named("5"));
        assertEquals(Intent.ACTION_SENDTO, started(player).getAction());

        player.quit();
        // The restarted game reads the stored flag, so the switch opens in the off position.
        Player again = homeFree("en", 0);
        openMenu(again);
        assertFalse("still off after a restart", again.find(ToggleSwitch.class).isOn());
    }

    @Test
    public void languageFromTheMenuReloadsTextsAndLevel() {
        Player player = homeFree("en", 0);
        openMenu(player);
        // The row named "1" opens the language list.
        player.tap(player.named("1"));
        assertTrue(player.runUntil(() -> player.find(LanguageScreen.class) != null, 3));
        player.run(1);
        Screen english = player.screen();
        player.tap(player.named("de"));
        // Choosing de replaces the current screen with a new home screen. That home screen opens
        // its arrival dialog, and closeDialog closes it.
        assertTrue("home again", player.runUntil(() -> player.screen() != english && player.find(BaseDialog.class) != null, 10));
        closeDialog(player);

        openMenu(player);
        assertNotNull("German texts", player.label("Menü"));
        closeDialog(player);
        player.tap(player.named("play"));
        assertTrue(player.runUntil(() -> player.screen() instanceof LevelScreen, 10));
        player.run(2);
        // IES is the letter set of German level index 0, which shows that the level data was
        // reloaded as well as the texts.
        assertEquals("IES", new String(((LevelScreen) player.screen()).model.levelInfo.getLetters()));
    }

    @Test
    public void howToPlayShowsItsStepsInTheChosenLanguage() {
        Player player = homeFree("de", 0);
        player.tap(player.named("how_to_play"));
        assertTrue("the page opens", player.runUntil(() -> player.find(HowToPlayScreen.class) != null, 3));
        for (String text : new String[] {"Spielanleitung", "Wische über die Buchstaben im Rad, um Wörter zu bilden.",
                "Jedes Wort füllt seinen Platz im Kreuzworträtsel. Andere gültige Wörter zählen als Bonuswörter.",
                "Mit Münzen kaufst du Tipps."}) {
            assertNotNull(text, player.label(text));
        }
        player.back();
        assertTrue("back closes it", player.runUntil(() -> player.find(HowToPlayScreen.class) == null, 3));
        // back closes only the how-to-play page; the activity is not finishing.
        assertFalse(player.activity.isFinishing());
    }

    @Test
    public void rateRowAndHomePromptOpenTheStoreOnce() {
        // home is used here instead of homeFree, so the rate prompt that level index 3 brings up
        // stays open.
        Player player = home("en", 3);
        assertNotNull("the rate prompt", player.find(ChoiceDialog.class));
        player.tap(player.label("Rate"));
        Intent store = started(player);
        // Rate starts an ACTION_VIEW intent for the store's market details URI and closes the
        // prompt.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.cashgames.wordscape", store.getDataString());
        assertNull(player.find(ChoiceDialog.class));

        openMenu(player);
        // The menu row named "3" opens the store in the same way.
        player.tap(player.named("3"));
        assertEquals(Intent.ACTION_VIEW, started(player).getAction());

        player.quit();
        Player again = home("en", 3);
        again.run(1);
        // After a restart on the same level, the prompt does not come back once Rate has been
        // used.
        assertNull("never asked again", again.find(ChoiceDialog.class));
    }
}

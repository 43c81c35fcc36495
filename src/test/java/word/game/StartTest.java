/*
 * Walks a fresh start through loading, the language choice, the home screen and Play into level 1.
 * The system properties start.log and start.seconds let a run print its progress and linger on
 * each screen; without them nothing is logged and each pause lasts one second.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.badlogic.gdx.Gdx;
import word.game.flow.LevelScreen;
import word.game.flow.MapScreen;
import word.game.screen.menu.LanguageScreen;

/** The loading screen finishes, the player picks a language, the home screen opens and Play opens level 1. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void loadingLanguageHomeAndPlay() {
        // Boolean.getBoolean reads the start.log system property; without it, Robolectric's log
        // output is dropped.
        ShadowLog.stream = Boolean.getBoolean("start.log") ? System.out : null;
        Player player = new Player();
        assertTrue("the language choice shows", player.runUntil(() -> player.find(LanguageScreen.class) != null, 20));
        log("loading finished, the language choice shows");

        player.tap(player.named("en"));
        assertTrue("the home screen opens", player.runUntil(() -> player.screen() instanceof MapScreen, 10));
        // The chosen language is stored under KEY_SELECTED_LANGUAGE in the wordconnect
        // preferences.
        assertEquals("en", Gdx.app.getPreferences("wordconnect").getString("KEY_SELECTED_LANGUAGE", null));
        log("language en chosen, the home screen is open");
        // start.seconds defaults to "1"; a value that is not a number makes parseFloat throw.
        player.run(Float.parseFloat(System.getProperty("start.seconds", "1")));

        player.tap(player.named("play"));
        assertTrue("Play opens level 1", player.runUntil(() -> player.screen() instanceof LevelScreen, 10));
        log("Play pressed, level 1 is open");
        player.run(Float.parseFloat(System.getProperty("start.seconds", "1")));
    }

    private static void log(String message) {
        // Messages are written only when start.log is set, matching the log stream chosen above.
        if (Boolean.getBoolean("start.log")) Gdx.app.log("start", message);
    }
}

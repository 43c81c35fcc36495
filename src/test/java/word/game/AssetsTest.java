/*
 * Starts the game with English already selected, waits for the home screen, then checks that asset
 * loading finished. It then uses reflection to require a value in every static object field of
 * Textures and NinePatches.
 */
package word.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.flow.MapScreen;

/** Loading reaches 100 % on the shipped files and every region and patch the screens read is there. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    @Test
    public void loadingFillsEveryTextureAndPatch() throws Exception {
        // The language is written to preferences before the Player is created, so the game finds
        // it when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).edit()
                .putString("KEY_SELECTED_LANGUAGE", "en").commit();
        Player player = new Player();
        assertTrue("the home screen opens", player.runUntil(() -> player.screen() instanceof MapScreen, 20));
        // A delta of 0 requires progress to be exactly 1.
        assertEquals(1f, player.game().assets.getProgress(), 0f);

        for (Class<?> holder : new Class<?>[] {Textures.class, NinePatches.class}) {
            for (Field field : holder.getDeclaredFields()) {
                // Only static fields can be read with a null target, and primitive fields can
                // never be null, so both checks are needed.
                if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
                    assertNotNull(holder.getSimpleName() + "." + field.getName(), field.get(null));
                }
            }
        }
    }
}

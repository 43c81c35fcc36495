package word.game.data;

import com.badlogic.gdx.Gdx;
import word.game.assets.AssetLoader;

/**
 * Display settings read once the graphics are up, and the path of the current strings bundle.
 */
public class AppSettings {

    // screen pixels per stage unit
    public static float density = 1.0F;
    public static String stringsPath;

    /**
     * Call this once the graphics are up. A density of zero or less falls back to 1. For example,
     * a density of 2 gives a scale of 2 and a loading scale of 0.5.
     */
    public static void init() {
        float d = Gdx.graphics.getDensity();
        density = d > 0 ? d : 1.0F;
        AssetLoader.scale = density;
        AssetLoader.loadingScale = 1.0F / density;
    }
}

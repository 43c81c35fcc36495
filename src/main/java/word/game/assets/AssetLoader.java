package word.game.assets;

import com.badlogic.gdx.assets.AssetManager;

/**
 * The game's asset manager, and the paths of the atlases and fonts it loads.
 * Every font name below is one of the four font files, every atlas name one of the four atlases.
 */
public class AssetLoader extends AssetManager {

    public static final String ATLAS = "atlas/main.atlas";
    public static final String uiAtlas = "atlas/ui.atlas";
    public static final String levelAtlas = "atlas/level.atlas";

    /**
     * Settable copies of the constants above. NinePatches.load reads these, so they must name
     * loaded atlases before it runs.
     */
    public static String atlasPath = ATLAS;
    public static String uiAtlasPath = uiAtlas;
    public static String gameAtlasPath = "atlas/game.atlas";
    public static String levelAtlasPath = levelAtlas;

    // main font
    public static final String MAIN_FONT = "fonts/main.fnt";
    /**
     * All of these name one file, so the font is loaded once. Giving a name its own file means
     * that file must be loaded too.
     */
    public static final String primaryFont = MAIN_FONT;
    public static final String bodyFontPath = MAIN_FONT;
    public static final String labelFont = MAIN_FONT;
    public static final String scoreFont = MAIN_FONT;
    public static final String ROW_FONT = MAIN_FONT;
    public static final String SHOP_ITEM_FONT = MAIN_FONT;

    // small font
    public static final String secondaryFont = "fonts/small.fnt";
    public static final String SMALL_FONT = secondaryFont;
    public static final String FONT = secondaryFont;
    public static final String VERSION_FONT = secondaryFont;
    public static final String timerFont = secondaryFont;

    // large font
    public static final String titleFont = "fonts/large.fnt";
    public static final String rewardFont = titleFont;
    public static final String ACCENT_FONT = titleFont;

    // hud font, also the letters of the board and the wheel
    public static final String HUD_FONT = "fonts/hud.fnt";
    public static final String letterFont = HUD_FONT;
    public static final String wordFont = HUD_FONT;

    /**
     * Settable paths the fonts are loaded from; the constant names above do not follow changes to
     * these.
     */
    public static String fontPath = MAIN_FONT;
    public static String smallFontPath = secondaryFont;
    public static String largeFontPath = titleFont;
    public static String hudFontPath = HUD_FONT;

    /**
     * Null until assigned elsewhere.
     */
    public static String introPath;
    public static String gameBackgroundPath;

    // stage units to screen pixels, and the loading bar height factor; set by AppSettings.init()
    public static float scale = 1.0F;
    public static float loadingScale = 1.0F;

    /**
     * The art ships in one resolution, so a path resolves to itself.
     */
    public static String resolvePath(String path) {
        return path;
    }
}

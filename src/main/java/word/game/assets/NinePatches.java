/*
 * Static holders for nine-patches, filled by load. load takes four atlases from the asset manager
 * and builds each patch from a region name in one of them. Every field stays null until load runs,
 * and load can run only once the asset manager has finished loading all four atlas paths.
 */
package word.game.assets;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.assets.AssetManager;

/**
 * The nine-patches of buttons, panels and backgrounds, looked up once the atlases are loaded.
 */
public class NinePatches {

    // menus and dialogs
    public static NinePatch buttonUp;
    public static NinePatch buttonDown;
    public static NinePatch buttonDisabled;
    public static NinePatch dialogBackground;
    public static NinePatch panel;
    public static NinePatch dimOverlay;
    public static NinePatch pageBackground;
    public static NinePatch bubble;

    // lucky wheel, shop and pop-up panels
    public static NinePatch rowBackground;
    public static NinePatch iconBackground;
    public static NinePatch panelBackground;
    /**
     * Comes from the "words_panel" region, not the "shop_panel" region that panelBackground uses.
     */
    public static NinePatch PANEL_BACKGROUND;
    public static NinePatch WATCH_BUTTON_UP;
    public static NinePatch WATCH_BUTTON_DOWN;
    public static NinePatch CLAIM_BUTTON_UP;
    public static NinePatch CLAIM_BUTTON_DOWN;
    public static NinePatch CLAIM_BUTTON_DISABLED;

    // board, wheel, hint buttons and boosters
    public static NinePatch cellBase;
    public static NinePatch cellSolved;
    public static NinePatch hintTile;
    public static NinePatch wordRowPatch;
    public static NinePatch comboBanner;
    public static NinePatch feedbackPatch;
    public static NinePatch feedbackPadding;

    // level end
    public static NinePatch background;

    public static void load(AssetManager assets) {
        // The atlas paths are mutable statics, so load uses whatever they hold at call time.
        // AssetManager.get throws if an atlas is not loaded yet.
        TextureAtlas main = assets.get(AssetLoader.atlasPath, TextureAtlas.class);
        TextureAtlas ui = assets.get(AssetLoader.uiAtlasPath, TextureAtlas.class);
        TextureAtlas game = assets.get(AssetLoader.gameAtlasPath, TextureAtlas.class);
        TextureAtlas level = assets.get(AssetLoader.levelAtlasPath, TextureAtlas.class);

        // createPatch builds a new NinePatch on each call, so calling load again replaces every
        // field. A name missing from the atlas gives null; a region without split data throws.
        buttonUp = main.createPatch("button_up");
        buttonDown = main.createPatch("button_down");
        buttonDisabled = main.createPatch("button_disabled");
        dialogBackground = main.createPatch("dialog_bg");
        panel = main.createPatch("panel");
        dimOverlay = main.createPatch("dim");
        pageBackground = main.createPatch("page_bg");
        bubble = main.createPatch("bubble");

        // Shop, lucky-wheel and pop-up panels come from the ui atlas.
        rowBackground = ui.createPatch("shop_row");
        iconBackground = ui.createPatch("icon_bg");
        panelBackground = ui.createPatch("shop_panel");
        PANEL_BACKGROUND = ui.createPatch("words_panel");
        WATCH_BUTTON_UP = ui.createPatch("watch_up");
        WATCH_BUTTON_DOWN = ui.createPatch("watch_down");
        CLAIM_BUTTON_UP = ui.createPatch("claim_up");
        CLAIM_BUTTON_DOWN = ui.createPatch("claim_down");
        CLAIM_BUTTON_DISABLED = ui.createPatch("claim_disabled");

        // Board cells, hint tiles, word rows, the combo banner and feedback come from the game
        // atlas.
        cellBase = game.createPatch("cell");
        cellSolved = game.createPatch("cell_solved");
        hintTile = game.createPatch("hint_tile");
        wordRowPatch = game.createPatch("word_row");
        comboBanner = game.createPatch("combo");
        feedbackPatch = game.createPatch("feedback");
        feedbackPadding = game.createPatch("feedback_pad");

        // The level-end background is the only patch taken from the level atlas.
        background = level.createPatch("end_bg");
    }
}

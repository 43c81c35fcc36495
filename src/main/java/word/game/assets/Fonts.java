package word.game.assets;

import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.g2d.p;

/**
 * The nine-patches of buttons, panels and backgrounds, looked up once the atlases are loaded.
 */
public class Fonts {

    // menus and dialogs
    public static g buttonUp;
    public static g buttonDown;
    public static g buttonDisabled;
    public static g backgroundRegion;
    public static g panel;
    public static g dimOverlay;
    public static g pageBackground;
    public static g bubble;

    // lucky wheel, shop and pop-up panels
    public static g rowBackground;
    public static g iconBackground;
    public static g panelBackground;
    public static g PANEL_BACKGROUND;
    public static g WATCH_BUTTON_UP;
    public static g WATCH_BUTTON_DOWN;
    public static g CLAIM_BUTTON_UP;
    public static g CLAIM_BUTTON_DOWN;
    public static g CLAIM_BUTTON_DISABLED;

    // board, wheel, hint buttons and boosters
    public static g cellBase;
    public static g cellIcon;
    public static g hintTile;
    public static g wordRowPatch;
    public static g comboBanner;
    public static g feedbackPatch;
    public static g feedbackPadding;

    // level end
    public static g background;

    public static void load(b.a.a.a.e_2 assets) {
        p main = assets.a(AssetLoader.atlasPath, p.class);
        p ui = assets.a(AssetLoader.uiAtlasPath, p.class);
        p game = assets.a(AssetLoader.gameAtlasPath, p.class);
        p level = assets.a(AssetLoader.levelAtlasPath, p.class);

        buttonUp = main.createPatch("button_up");
        buttonDown = main.createPatch("button_down");
        buttonDisabled = main.createPatch("button_disabled");
        backgroundRegion = main.createPatch("dialog_bg");
        panel = main.createPatch("panel");
        dimOverlay = main.createPatch("dim");
        pageBackground = main.createPatch("page_bg");
        bubble = main.createPatch("bubble");

        rowBackground = ui.createPatch("shop_row");
        iconBackground = ui.createPatch("icon_bg");
        panelBackground = ui.createPatch("shop_panel");
        PANEL_BACKGROUND = ui.createPatch("words_panel");
        WATCH_BUTTON_UP = ui.createPatch("watch_up");
        WATCH_BUTTON_DOWN = ui.createPatch("watch_down");
        CLAIM_BUTTON_UP = ui.createPatch("claim_up");
        CLAIM_BUTTON_DOWN = ui.createPatch("claim_down");
        CLAIM_BUTTON_DISABLED = ui.createPatch("claim_disabled");

        cellBase = game.createPatch("cell");
        cellIcon = game.createPatch("cell_solved");
        hintTile = game.createPatch("hint_tile");
        wordRowPatch = game.createPatch("word_row");
        comboBanner = game.createPatch("combo");
        feedbackPatch = game.createPatch("feedback");
        feedbackPadding = game.createPatch("feedback_pad");

        background = level.createPatch("end_bg");
    }
}

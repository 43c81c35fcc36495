package word.game.screen.menu;

import b.a.a.h.a.b.g;
import b.a.a.h.a.b.j;
import b.a.a.h.a.b_2;
import b.a.a.h.a.e_2;
import b.a.a.h.a.h;

import com.badlogic.gdx.graphics.g2d.p;

import word.game.theme.Bonuses;
import word.game.theme.Colors;
import word.game.theme.Config;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.platform.Settings;
import word.game.flow.GameScreen;
import word.game.assets.Textures;
import word.game.level.ToggleSwitch;
import word.game.ui.BaseDialog;

/**
 * Main menu dialog screen displaying game options such as language, sound, rating, contact and GDPR consent.
 * Each option is a row with an icon and a label; the language row shows the current flag and the sound row a toggle.
 *
 * The dialog height is computed from the rows that are shown, and rows give visual feedback on touch.
 */
public class MenuScreen extends BaseDialog {
    private final String idSound = "2";
    private final String idLanguage = "1";
    private final String idRate = "3";
    private final String idGdpr = "4";
    private final String idContact = "5";

    private Runnable onMenuClick;
    private float currentY;
    private float padding = 0.05f;
    private float widthRatio = 0.8f;
    float iconScale = 0.7f;
    float scaleFactor = 0.96f;

    private p iconAtlasRegion;
    private j versionLabel;
    private j.a_2 rowFont;
    private LanguageScreen languageScreen;
    private com.badlogic.gdx.utils.Array<b_2> rows = new com.badlogic.gdx.utils.Array<>();
    private h hoverListener = new MenuTouchListener(this);
    private float rowHeight;
    private float rowSpacing;

    /**
     * Constructs the {@link MenuScreen} with size and interactive behavior.
     *
     * @param width  Width of the dialog
     * @param height Height of the dialog
     * @param flow   GameScreen reference for context and asset access
     * @param action Callback to run on menu item action
     */
    public MenuScreen(float width, float height, GameScreen flow, Runnable action) {
        super(width, height, flow);
        this.onMenuClick = action;
        rowFont = new j.a_2(flow.game.assets.a(AssetLoader.ROW_FONT, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.labelColor);

        float topHeight = computeTopHeight();
        this.rowHeight = computeRowHeight();
        this.rowSpacing = computeRowSpacing();

        Settings gameSettings = flow.game.settings;
        float totalRowsHeight = topHeight + Config.countRows(gameSettings != null && gameSettings.isGdprRequired(), Bonuses.languages.size() > 1) * rowSpacing;

        versionLabel = createVersionLabel(flow.game.version);
        currentY = versionLabel.B() * 2;
        float totalHeight = totalRowsHeight + currentY;

        content.e(width * widthRatio, totalHeight);
        ha();
        iconAtlasRegion = flow.game.assets.a(AssetLoader.ATLAS, p.class);
        c(Localization.text("menu"));
        ga();
        closeButton.b(new MenuCloseListener(this));
        padding *= content.L();
        layoutItems();
    }

    /**
     * Creates a menu row component with background, icon and text.
     *
     * @param icon     The menu item's icon texture
     * @param rowLabel The menu item's label text
     * @return Constructed and styled row group
     */
    private e_2 createMenuRow(p.a_2 icon, String rowLabel) {
        e_2 rowTable = new e_2();
        rowTable.a(rowLabel);
        rowTable.e(content.L() - padding * 2, rowHeight);

        b_2 bg = new g(Textures.rowBackground);
        bg.a("bg");
        bg.e(rowTable.L(), rowTable.B());
        bg.a(Colors.rowBackground);
        rowTable.b(bg);

        b_2 img = new g(icon);
        img.c(1);
        img.l(padding * iconScale);
        img.m((rowTable.B() - img.B()) * 0.5f);
        rowTable.b(img);

        b_2 label = new j(rowLabel, rowFont);
        label.l(img.M() + img.L() + padding * iconScale);
        label.m((rowTable.B() - label.B()) * 0.5f);
        rowTable.b(label);

        rowTable.b(hoverListener);
        rowTable.l(padding);

        rows.add(rowTable);
        return rowTable;
    }

    /**
     * Creates the version label showing current app version.
     *
     * @param version Version string or empty string if null
     * @return Styled version label widget
     */
    private j createVersionLabel(String version) {
        version = (version == null) ? "" : version;
        j.a_2 style = new j.a_2(gameScreen.game.assets.a(AssetLoader.VERSION_FONT, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.versionColor);
        j label = new j(Localization.text("app_version", version), style);
        label.e(1);
        label.n(0.8f);
        return label;
    }

    /**
     * Handles selection (click) events for menu rows, dispatching appropriate actions or
     * opening language selection dialog.
     *
     * @param actor The UI actor that was activated
     */
    void onMenuItemSelected(b_2 actor) {
        String id = actor.F().C() != null ? actor.F().C()
                : actor.F().F().C();
        if (id == null) {
            return;
        }
        switch (id) {
            case idSound:
                break;

            case idLanguage:
                if (languageScreen == null) {
                    languageScreen = new LanguageScreen(L(), B(), gameScreen, onMenuClick);
                }
                b(languageScreen);
                languageScreen.ja();
                break;

            case idRate:
                if (gameScreen.game.rateNotifier != null) {
                    gameScreen.game.rateNotifier.notifyListeners();
                }
                break;

            case idGdpr:
                gameScreen.game.settings.showGdprConsent();
                break;

            case idContact:
                if (gameScreen.game.contactCompletable != null) {
                    gameScreen.game.contactCompletable.onDone();
                }
                break;
        }
    }

    /**
     * Computes the height reserved for the menu rows, depending on whether the GDPR and language rows are shown.
     *
     * @return Computed rows section height
     */
    private float computeTopHeight() {
        Settings gameSettings = gameScreen.game.settings;
        float total = Config.countRows(gameSettings != null && gameSettings.isGdprRequired(), Bonuses.languages.size() > 1) + 1;
        return total * computeRowHeight() * 1.05f;
    }

    /**
     * Computes standard row height based on icon size.
     *
     * @return Row height
     */
    private float computeRowHeight() {
        return Textures.rateIcon.a() * 1.6f;
    }

    /**
     * Computes space between menu rows.
     *
     * @return Row spacing value
     */
    private float computeRowSpacing() {
        return rowHeight * 0.1f;
    }

    private void layoutItems() {
        rows.add(versionLabel);
        versionLabel.l((content.L() - versionLabel.L()) * 0.5f);
        versionLabel.m((versionLabel.o() * versionLabel.W()));

        Settings gameSettings = gameScreen.game.settings;
        if (gameSettings != null && gameSettings.isGdprRequired()) {
            addGdprRow();
        }
        addRateRow();
        addContactRow();
        if (Bonuses.languages.size() > 1) {
            addLanguageRow();
        }
        addSoundRow();
        content.b(versionLabel);
    }

    private void addContactRow() {
        b_2 contactRow = createMenuRow(Textures.contactIcon, Localization.text("contact_us"));
        contactRow.a(idContact);
        contactRow.m(currentY);
        content.b(contactRow);
        currentY += (contactRow.B() + rowSpacing);
    }

    private void addGdprRow() {
        b_2 gdprRow = createMenuRow(Textures.gdprIcon, Localization.text("gdpr"));
        gdprRow.a(idGdpr);
        content.b(gdprRow);
        gdprRow.m(currentY);
        currentY += (gdprRow.B() + rowSpacing);
    }

    private void addLanguageRow() {
        e_2 langRow = createMenuRow(Textures.languageIcon, Localization.text("language"));
        langRow.a(idLanguage);
        langRow.m(currentY);
        content.b(langRow);
        currentY += (langRow.B() + rowSpacing);

        p.a_2 flag = iconAtlasRegion.c(Localization.currentLanguage.code);
        if (flag != null) {
            langRow.c(1);
            b_2 flagIcon = new g(flag);
            flagIcon.e(langRow.B() * 0.5f, langRow.B() * 0.5f);
            flagIcon.l(langRow.L() - flagIcon.L() - padding * iconScale);
            flagIcon.m((langRow.B() - flagIcon.B()) * 0.5f);
            langRow.b(flagIcon);
            flagIcon.c(1);
        }
    }

    private void addRateRow() {
        b_2 rateRow = createMenuRow(Textures.rateIcon, Localization.text("rate_us"));
        rateRow.a(idRate);
        rateRow.m(currentY);
        content.b(rateRow);
        currentY += (rateRow.B() + rowSpacing);
    }

    private void addSoundRow() {
        e_2 soundRow = createMenuRow(Textures.soundIcon, Localization.text("sounds"));
        soundRow.a(idSound);
        soundRow.m(currentY);
        content.b(soundRow);

        ToggleSwitch soundSwitch = new ToggleSwitch();
        soundSwitch.setOn(!Config.soundOff);
        soundSwitch.l(soundRow.L() - soundSwitch.L() - padding * iconScale);
        soundSwitch.m((soundRow.B() - soundSwitch.B()) * 0.5f);
        soundRow.b(soundSwitch);
        soundSwitch.b(new SoundToggleListener(this, soundSwitch));
        soundSwitch.c(1);
    }

    /**
     * Re-enables touch input on the stage root and clears this dialog's actions.
     */
    @Override
    protected void da() {
        super.da();
        this.J().t().a(b.a.a.h.a.j.enabled);
        this.R();
    }

    /**
     * Re-enables touch input on the stage root.
     */
    @Override
    protected void ea() {
        super.ea();
        this.J().t().a(b.a.a.h.a.j.enabled);
    }
}

package word.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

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
    /**
     * Row ids double as actor names matched in onMenuItemSelected. MenuTouchListener compares the
     * literal "2" for the sound row, so changing idSound needs a change there too.
     */
    private final String idSound = "2";
    private final String idLanguage = "1";
    private final String idRate = "3";
    private final String idGdpr = "4";
    private final String idContact = "5";

    private Runnable onLanguageChanged;
    private float currentY;
    private float padding = 0.05f;
    private float widthRatio = 0.8f;
    /**
     * Package-private because MenuTouchListener reads them. pressDarkening multiplies colors on
     * press and is divided back out on release.
     */
    float iconScale = 0.7f;
    float pressDarkening = 0.96f;

    private TextureAtlas atlas;
    private Label versionLabel;
    private Label.LabelStyle rowFont;
    private LanguageScreen languageScreen;
    private Array<Actor> rows = new Array<>();
    private InputListener hoverListener = new MenuTouchListener(this);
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
        this.onLanguageChanged = action;
        rowFont = new Label.LabelStyle(flow.game.assets.get(AssetLoader.ROW_FONT, BitmapFont.class), Colors.labelColor);

        float topHeight = computeRowsHeight();
        // rowSpacing is derived from rowHeight, so rowHeight must be set first.
        this.rowHeight = computeRowHeight();
        this.rowSpacing = computeRowSpacing();

        Settings gameSettings = flow.game.settings;
        // Adds one spacing per counted row on top of the rows height from computeRowsHeight.
        float totalRowsHeight = topHeight + Config.countRows(gameSettings != null && gameSettings.isGdprRequired(), Bonuses.languages.size() > 1) * rowSpacing;

        versionLabel = createVersionLabel(flow.game.version);
        // Rows start above a bottom band twice the version label's height.
        currentY = versionLabel.getHeight() * 2;
        float totalHeight = totalRowsHeight + currentY;

        content.setSize(width * widthRatio, totalHeight);
        setupBackground();
        atlas = flow.game.assets.get(AssetLoader.ATLAS, TextureAtlas.class);
        setTitle(Localization.getText("menu"));
        addCloseButton();
        closeButton.addListener(new MenuCloseListener(this));
        // padding turns from a 0.05 ratio into pixels here. This has to follow content.setSize and
        // precede layoutItems; for example, a 400 px content width gives 20 px padding.
        padding *= content.getWidth();
        // Runs last because layoutItems uses currentY, atlas and the pixel padding.
        layoutItems();
    }

    /**
     * Creates a menu row component with background, icon and text.
     *
     * @param icon     The menu item's icon texture
     * @param rowLabel The menu item's label text
     * @return Constructed and styled row group
     */
    private Group createMenuRow(TextureAtlas.AtlasRegion icon, String rowLabel) {
        Group rowTable = new Group();
        rowTable.setName(rowLabel);
        // Row spans the content width minus padding on both sides and is placed at x = padding.
        rowTable.setSize(content.getWidth() - padding * 2, rowHeight);

        Actor bg = new Image(Textures.rowBackground);
        bg.setName("bg");
        bg.setSize(rowTable.getWidth(), rowTable.getHeight());
        bg.setColor(Colors.rowBackground);
        rowTable.addActor(bg);

        Actor img = new Image(icon);
        img.setOrigin(Align.center);
        img.setX(padding * iconScale);
        img.setY((rowTable.getHeight() - img.getHeight()) * 0.5f);
        rowTable.addActor(img);

        Actor label = new Label(rowLabel, rowFont);
        label.setX(img.getX() + img.getWidth() + padding * iconScale);
        label.setY((rowTable.getHeight() - label.getHeight()) * 0.5f);
        rowTable.addActor(label);

        rowTable.addListener(hoverListener);
        rowTable.setX(padding);

        rows.add(rowTable);
        return rowTable;
    }

    /**
     * Creates the version label showing current app version.
     *
     * @param version Version string or empty string if null
     * @return Styled version label widget
     */
    private Label createVersionLabel(String version) {
        version = (version == null) ? "" : version;
        Label.LabelStyle style = new Label.LabelStyle(screen.game.assets.get(AssetLoader.VERSION_FONT, BitmapFont.class), Colors.versionColor);
        Label label = new Label(Localization.getFormattedText("app_version", version), style);
        label.setAlignment(Align.center);
        label.setFontScale(0.8f);
        return label;
    }

    /**
     * Handles selection (click) events for menu rows, dispatching appropriate actions or
     * opening language selection dialog.
     *
     * @param actor The UI actor that was activated
     */
    void onMenuItemSelected(Actor actor) {
        // The target is a child of the row or one level deeper. The id comes from the parent's
        // name, falling back to the grandparent's.
        String id = actor.getParent().getName() != null ? actor.getParent().getName()
                : actor.getParent().getParent().getName();
        if (id == null) {
            return;
        }
        switch (id) {
            // Nothing happens here for the sound row; its switch has its own listener.
            case idSound:
                break;

            case idLanguage:
                // The language dialog is built once and reused on later opens.
                if (languageScreen == null) {
                    languageScreen = new LanguageScreen(getWidth(), getHeight(), screen, onLanguageChanged);
                }
                addActor(languageScreen);
                // Called right after addActor so initialLanguage is recorded before any back
                // press.
                languageScreen.onShow();
                break;

            case idRate:
                if (screen.game.rateNotifier != null) {
                    screen.game.rateNotifier.notifyListeners();
                }
                break;

            case idGdpr:
                screen.game.settings.showGdprConsent();
                break;

            case idContact:
                if (screen.game.contactCompletable != null) {
                    screen.game.contactCompletable.onDone();
                }
                break;
        }
    }

    /**
     * Computes the height reserved for the menu rows, depending on whether the GDPR and language rows are shown.
     *
     * @return Computed rows section height
     */
    private float computeRowsHeight() {
        Settings gameSettings = screen.game.settings;
        // Counted rows plus one, scaled by 1.05. For example, 4 rows give 5 × rowHeight × 1.05.
        float total = Config.countRows(gameSettings != null && gameSettings.isGdprRequired(), Bonuses.languages.size() > 1) + 1;
        return total * computeRowHeight() * 1.05f;
    }

    /**
     * Computes standard row height based on icon size.
     *
     * @return Row height
     */
    private float computeRowHeight() {
        // Row height is 1.6 times the rate icon height; a 50 px icon gives 80 px rows.
        return Textures.rateIcon.getRegionHeight() * 1.6f;
    }

    /**
     * Computes space between menu rows.
     *
     * @return Row spacing value
     */
    private float computeRowSpacing() {
        // Ten percent of rowHeight, which must already be set.
        return rowHeight * 0.1f;
    }

    private void layoutItems() {
        rows.add(versionLabel);
        versionLabel.setX((content.getWidth() - versionLabel.getWidth()) * 0.5f);
        // Version label sits at its scaled preferred height, inside the band reserved at the
        // bottom by currentY.
        versionLabel.setY((versionLabel.getPrefHeight() * versionLabel.getFontScaleY()));

        Settings gameSettings = screen.game.settings;
        // Rows stack upward from currentY in call order, so GDPR sits lowest and sound on top.
        if (gameSettings != null && gameSettings.isGdprRequired()) {
            addGdprRow();
        }
        addRateRow();
        addContactRow();
        // The language row is shown only with more than one language, matching the condition used
        // for the height count.
        if (Bonuses.languages.size() > 1) {
            addLanguageRow();
        }
        addSoundRow();
        content.addActor(versionLabel);
    }

    private void addContactRow() {
        Actor contactRow = createMenuRow(Textures.contactIcon, Localization.getText("contact_us"));
        contactRow.setName(idContact);
        contactRow.setY(currentY);
        content.addActor(contactRow);
        // Each row advances currentY by its height plus spacing. The sound row, added last, does
        // not.
        currentY += (contactRow.getHeight() + rowSpacing);
    }

    private void addGdprRow() {
        Actor gdprRow = createMenuRow(Textures.gdprIcon, Localization.getText("gdpr"));
        gdprRow.setName(idGdpr);
        content.addActor(gdprRow);
        gdprRow.setY(currentY);
        currentY += (gdprRow.getHeight() + rowSpacing);
    }

    private void addLanguageRow() {
        Group langRow = createMenuRow(Textures.languageIcon, Localization.getText("language"));
        langRow.setName(idLanguage);
        langRow.setY(currentY);
        content.addActor(langRow);
        currentY += (langRow.getHeight() + rowSpacing);

        // The flag region is named by the current language code. No flag is drawn when the atlas
        // has no such region.
        TextureAtlas.AtlasRegion flag = atlas.findRegion(Localization.currentLanguage.code);
        if (flag != null) {
            langRow.setOrigin(Align.center);
            Actor flagIcon = new Image(flag);
            flagIcon.setSize(langRow.getHeight() * 0.5f, langRow.getHeight() * 0.5f);
            flagIcon.setX(langRow.getWidth() - flagIcon.getWidth() - padding * iconScale);
            flagIcon.setY((langRow.getHeight() - flagIcon.getHeight()) * 0.5f);
            langRow.addActor(flagIcon);
            flagIcon.setOrigin(Align.center);
        }
    }

    private void addRateRow() {
        Actor rateRow = createMenuRow(Textures.rateIcon, Localization.getText("rate_us"));
        rateRow.setName(idRate);
        rateRow.setY(currentY);
        content.addActor(rateRow);
        currentY += (rateRow.getHeight() + rowSpacing);
    }

    private void addSoundRow() {
        Group soundRow = createMenuRow(Textures.soundIcon, Localization.getText("sounds"));
        soundRow.setName(idSound);
        soundRow.setY(currentY);
        content.addActor(soundRow);

        ToggleSwitch soundSwitch = new ToggleSwitch();
        // The switch starts on when sound is not off.
        soundSwitch.setOn(!Config.soundOff);
        soundSwitch.setX(soundRow.getWidth() - soundSwitch.getWidth() - padding * iconScale);
        soundSwitch.setY((soundRow.getHeight() - soundSwitch.getHeight()) * 0.5f);
        soundRow.addActor(soundSwitch);
        soundSwitch.addListener(new SoundToggleListener(this, soundSwitch));
        soundSwitch.setOrigin(Align.center);
    }

    /**
     * Re-enables touch input on the stage root and clears this dialog's actions.
     */
    @Override
    protected void onDismissed() {
        super.onDismissed();
        // Re-enables the root touch disabled by MenuCloseListener before close.
        this.getStage().getRoot().setTouchable(Touchable.enabled);
        this.remove();
    }

    /**
     * Re-enables touch input on the stage root.
     */
    @Override
    protected void onOpened() {
        super.onOpened();
        // Root touch is enabled once the dialog is open.
        this.getStage().getRoot().setTouchable(Touchable.enabled);
    }
}

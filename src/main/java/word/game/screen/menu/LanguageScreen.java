package word.game.screen.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;

import java.util.Map;

import word.game.theme.Bonuses;
import word.game.theme.Colors;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.GameScreen;
import word.game.assets.Textures;
import word.game.locale.Language;
import word.game.ui.BaseDialog;
import word.game.effect.UiUtils;

/**
 * Dialog screen allowing the user to select an application language from available options.
 * Displays a grid of supported languages with their respective icons,
 * and handles language switching with callback invocation.
 * <p>
 * The currently selected language is marked with a highlight indicator.
 */
public class LanguageScreen extends BaseDialog {
    private String initialLanguage;
    /**
     * Language code set by a tap in LanguageTouchListener and read in onDismissed. It stays null
     * if the dialog is closed without a tap.
     */
    String pendingLanguage;
    private Runnable onLanguageChanged;
    private Table languageGroup = new Table();
    private InputListener touchListener = new LanguageTouchListener(this);
    Image selectionMarker;

    /**
     * Constructs the {@link LanguageScreen} with specified dimensions and language picker callback.
     *
     * @param width  Dialog width in pixels
     * @param height Dialog height in pixels
     * @param flow   Active {@link GameScreen}
     * @param action Callback invoked when language is changed
     */
    public LanguageScreen(float width, float height, GameScreen flow, Runnable action) {
        super(width, height, flow);
        onLanguageChanged = action;
        this.content.setSize(width * 0.8f, height * 0.9f);
        TextureAtlas atlas = flow.game.assets.get(AssetLoader.ATLAS, TextureAtlas.class);

        // Configure grid settings
        languageGroup.setWidth(this.content.getWidth());
        languageGroup.setHeight(this.content.getHeight());

        // Determine currently active language code
        Language currentLang = Localization.currentLanguage;
        // Null when no language is active yet. In that case no cell receives the selection marker.
        String selectedLangCode = currentLang != null ? currentLang.code : null;

        // Initialize selection highlight indicator
        selectionMarker = new Image(Textures.selection);
        selectionMarker.setColor(Colors.selectedColor);
        // Scaling.none keeps the marker at its texture size, because each cell's width and height
        // below are taken from it.
        selectionMarker.setScaling(Scaling.none);

        // Add all supported languages to the grid
        int count = 0;
        // Each key is both the atlas region name for the icon and the actor name that
        // LanguageTouchListener stores as the pending code.
        for (Map.Entry<String, Language> entry : Bonuses.languages.entrySet()) {
            String lang = entry.getKey();

            // Create and setup language icon
            Image icon = new Image(atlas.findRegion(lang));
            icon.setOrigin(Align.center);
            icon.setName(lang);

            // Create table cell for the language
            Stack cell = new Stack();
            icon.setScaling(Scaling.none);
            cell.add(icon);
            icon.addListener(touchListener);
            UiUtils.caption(cell, lang.toUpperCase(), Align.center, flow.game.assets);

            // Highlight current selected language
            if (lang.equals(selectedLangCode)) {
                cell.add(selectionMarker);
            }
            count++;

            // Add cell to the table with padding
            Cell cellRef = this.languageGroup.add(cell);
            // Every cell gets the marker's size, so cell dimensions do not depend on which
            // language is selected.
            cellRef.width(this.selectionMarker.getWidth());
            cellRef.height(this.selectionMarker.getHeight());
            cellRef.padBottom(Gdx.graphics.getWidth() * 0.05f);
            cellRef.padRight(this.selectionMarker.getWidth() * 0.1f);

            // Start new row after every 3 languages
            if (count % 3 == 0) {
                this.languageGroup.row();
            }
        }

        // Finalize grid layout and add to dialog
        this.languageGroup.pack();
        // Content height is recomputed from the packed grid plus room for the title. This replaces
        // the 0.9 height set earlier.
        this.content.setHeight(this.languageGroup.getHeight() + Textures.unit.getRegionHeight() * 1.2f);
        // The background is built only after the final content height is known, so it matches that
        // size.
        this.setupBackground();
        this.background.setSize(this.content.getWidth(), this.content.getHeight());
        this.content.addActor(this.languageGroup);
        this.languageGroup.setX((this.content.getWidth() - this.languageGroup.getWidth()) * 0.5f);
        this.languageGroup.setY(this.content.getHeight() * 0.1f);
        this.languageGroup.setTransform(true);
        this.languageGroup.setOrigin(Align.center);

        // Set appropriate header text
        String headerText = (Localization.currentLanguage == null)
                ? "Please Select a Language"
                : Localization.getText("language");
        this.setTitle(headerText);
        this.addCloseButton();

        // Setup close button action
        this.closeButton.addListener(new ClosePanelListener(this));

        // Disable close button if no language chosen yet
        if (Localization.currentLanguage == null) {
            this.closeButton.setVisible(false);
        }
    }

    /**
     * Handles logic on closing the dialog, applying any language change if needed.
     */
    @Override
    protected void onDismissed() {
        super.onDismissed();
        // Undoes the disabled root touchable set by the close and touch listeners before close.
        this.getStage().getRoot().setTouchable(Touchable.enabled);
        this.remove();

        // With no previous language the pending one is always applied; otherwise only a changed one
        if (this.initialLanguage != null
                && (this.pendingLanguage == null || this.initialLanguage.equals(this.pendingLanguage))) {
            return;
        }

        screen.loadLocale(this.pendingLanguage);
        if (this.onLanguageChanged != null) {
            this.onLanguageChanged.run();
        }
    }

    /**
     * Initializes selected language on dialog load based on current global localization.
     */
    @Override
    public void onShow() {
        super.onShow();
        Language lang = Localization.currentLanguage;
        // initialLanguage stays null when no language is active, which makes onBackPressed refuse.
        if (lang == null || lang.code == null) {
            return;
        }
        this.initialLanguage = lang.code;
    }

    /**
     * Determines if the dialog can be accepted. Returns false until a language is selected.
     *
     * @return true if a language has been selected and dialog may be closed; false otherwise
     */
    @Override
    public boolean onBackPressed() {
        // Back is refused until onShow has recorded an active language.
        if (this.initialLanguage == null) {
            return false;
        }
        return super.onBackPressed();
    }

}

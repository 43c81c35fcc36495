package word.game.screen.menu;

import b.a.a.g_2;
import b.a.a.h.a.b.F;
import b.a.a.h.a.b.g;
import b.a.a.h.a.b.z;
import b.a.a.h.a.h;
import b.a.a.h.a.j;

import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.utils.J;

import java.util.Map;

import word.game.theme.Bonuses;
import word.game.theme.Colors;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.GameScreen;
import word.game.assets.Textures;
import word.game.locale.Language;
import word.game.ui.BaseDialog;

/**
 * Dialog screen allowing the user to select an application language from available options.
 * Displays a grid of supported languages with their respective icons,
 * and handles language switching with callback invocation.
 * <p>
 * The currently selected language is marked with a highlight indicator.
 */
public class LanguageScreen extends BaseDialog {
    private String selectedLanguage;
    String pendingLanguage;
    private Runnable onLanguageChanged;
    private F languageGroup = new F();
    private h touchListener = new LanguageTouchListener(this);
    g languageButton;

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
        this.content.e(width * 0.8f, height * 0.9f);
        p atlas = flow.game.assets.a(AssetLoader.ATLAS, p.class);

        // Configure grid settings
        languageGroup.k(this.content.L());
        languageGroup.d(this.content.B());

        // Determine currently active language code
        Language currentLang = Localization.currentLanguage;
        String selectedLangCode = currentLang != null ? currentLang.code : null;

        // Initialize selection highlight indicator
        languageButton = new g(Textures.selection);
        languageButton.a(Colors.selectedColor);
        languageButton.a(J.none);

        // Add all supported languages to the grid
        int count = 0;
        for (Map.Entry<String, Language> entry : Bonuses.languages.entrySet()) {
            String lang = entry.getKey();

            // Create and setup language icon
            g icon = new g(atlas.c(lang));
            icon.c(1);
            icon.a(lang);

            // Create table cell for the language
            z cell = new z();
            icon.a(J.none);
            cell.d(icon);
            icon.b(touchListener);

            // Highlight current selected language
            if (lang.equals(selectedLangCode)) {
                cell.d(languageButton);
            }
            count++;

            // Add cell to the table with padding
            b.a.a.h.a.b.e_2 cellRef = this.languageGroup.d(cell);
            cellRef.e(this.languageButton.L());
            cellRef.a(this.languageButton.B());
            cellRef.c(g_2.b.getWidth() * 0.05f);
            cellRef.b(this.languageButton.L() * 0.1f);

            // Start new row after every 3 languages
            if (count % 3 == 0) {
                this.languageGroup.ga();
            }
        }

        // Finalize grid layout and add to dialog
        this.languageGroup.ba();
        this.content.d(this.languageGroup.B() + Textures.unit.a() * 1.2f);
        this.ha();
        this.background.e(this.content.L(), this.content.B());
        this.content.b(this.languageGroup);
        this.languageGroup.l((this.content.L() - this.languageGroup.L()) * 0.5f);
        this.languageGroup.m(this.content.B() * 0.1f);
        this.languageGroup.c(true);
        this.languageGroup.c(1);

        // Set appropriate header text
        String headerText = (Localization.currentLanguage == null)
                ? "Please Select a Language"
                : Localization.text("language");
        this.c(headerText);
        this.ga();

        // Setup close button action
        this.closeButton.b(new ClosePanelListener(this));

        // Disable close button if no language chosen yet
        if (Localization.currentLanguage == null) {
            this.closeButton.b(false);
        }
    }

    /**
     * Handles logic on closing the dialog, applying any language change if needed.
     */
    @Override
    protected void da() {
        super.da();
        this.J().t().a(j.enabled);
        this.R();

        // With no previous language the pending one is always applied; otherwise only a changed one
        if (this.selectedLanguage != null
                && (this.pendingLanguage == null || this.selectedLanguage.equals(this.pendingLanguage))) {
            return;
        }

        gameScreen.loadLocale(this.pendingLanguage);
        if (this.onLanguageChanged != null) {
            this.onLanguageChanged.run();
        }
    }

    /**
     * Initializes selected language on dialog load based on current global localization.
     */
    @Override
    public void ja() {
        super.ja();
        Language lang = Localization.currentLanguage;
        if (lang == null || lang.code == null) {
            return;
        }
        this.selectedLanguage = lang.code;
    }

    /**
     * Determines if the dialog can be accepted. Returns false until a language is selected.
     *
     * @return true if a language has been selected and dialog may be closed; false otherwise
     */
    @Override
    public boolean r() {
        if (this.selectedLanguage == null) {
            return false;
        }
        return super.r();
    }

}

/*
 * Keeps the selected Language and the message bundle in static fields shared across the game. load
 * looks up the Language for a code in Bonuses.languagesByCode, stamps the code onto it, makes it
 * current and saves the code to the "wordconnect" preferences. Before any load, getLanguageCode
 * falls back to that saved code, or null if none is saved. Text lookups need bundle to be assigned
 * first.
 */
package word.game.platform;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Map;

import word.game.Game;
import word.game.billing.ProductSource;
import word.game.data.SaveData;
import word.game.locale.Language;
import word.game.theme.Bonuses;

public class Localization {
    public static Language currentLanguage;

    public static I18NBundle bundle;
    public static Map<String, ProductSource> dictionaries;

    public static String getLanguageCode() {
        if (currentLanguage != null) {
            return currentLanguage.code;
        }
        return Gdx.app.getPreferences("wordconnect").getString("KEY_SELECTED_LANGUAGE", null);
    }

    public static String getText(String key) {
        return bundle.get(key);
    }

    public static String getFormattedText(String key, Object... args) {
        return bundle.format(key, args);
    }

    /**
     * The code must exist in Bonuses.languagesByCode, because the lookup result is used without a
     * null check.
     */
    public static void load(String code, Game game) {
        Language selectedLanguage = Bonuses.languagesByCode.get(code);
        selectedLanguage.code = code;
        currentLanguage = selectedLanguage;

        Preferences preferences = Gdx.app.getPreferences("wordconnect");
        preferences.putString("KEY_SELECTED_LANGUAGE", code);
        preferences.flush();
    }

    /**
     * Rebuilds saved progress by resetting SaveData and then loading it again, in that order.
     */
    public static void reload() {
        SaveData.reset();
        SaveData.load();
    }
}

/*
 * An insertion-ordered map from six language codes to Language objects, so iteration follows the
 * put order below, with "en" first.
 */
package word.game.theme;

import java.util.LinkedHashMap;

import word.game.locale.Language;

final class LanguageMap extends LinkedHashMap<String, Language> {

    LanguageMap() {
        put("en", new Language(30));
        put("de", new Language(5));
        put("it", new Language(5));
        put("es", new Language(5));
        put("gr", new Language(5));
        put("tr", new Language(5));
    }

}

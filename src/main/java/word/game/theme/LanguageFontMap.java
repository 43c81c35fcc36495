package word.game.theme;

import java.util.LinkedHashMap;

import word.game.locale.Language;

final class LanguageFontMap extends LinkedHashMap<String, Language> {

    LanguageFontMap() {
        put("en", new Language(30));
        put("de", new Language(5));
        put("it", new Language(5));
        put("es", new Language(5));
        put("gr", new Language(5));
        put("tr", new Language(5));
    }

}

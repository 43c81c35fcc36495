package word.game.theme;

import java.util.LinkedHashMap;

import word.game.locale.Language;

final class LanguageFontMap extends LinkedHashMap<String, Language> {

    LanguageFontMap() {
        put("en", new Language(10035));
        put("de", new Language(3114));
        put("it", new Language(1176));
        put("es", new Language(1312));
        put("gr", new Language(1050));
        put("tr", new Language(10032));
    }

}

/*
 * Holds a language's level count and its code, which Localization.load fills in after
 * construction.
 */
package word.game.locale;

public class Language {

    public int levelCount;
    public String code;

    public Language(int levelCount) {
        this.levelCount = levelCount;
    }
}

/*
 * Implemented by whatever displays the dictionary, which receives its pages as an array of
 * strings.
 */
package word.game.screen;

public interface DictionaryOpener {
    void showDictionary(String[] pages);
}

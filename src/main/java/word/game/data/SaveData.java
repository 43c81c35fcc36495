/*
 * Persists game progress in one libGDX Preferences store. Entries about the current level use keys
 * prefixed with the language code by key(), while tutorial, sound and video timer entries use bare
 * keys shared by all languages. Found words, extra words, cell types and rocket word indexes are
 * also cached in static collections, and check() reloads those caches whenever the language code
 * differs from the one they were loaded for, so each accessor of a cache calls check() first.
 * Lists are stored as comma-joined strings, and every write flushes at once.
 */
package word.game.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.assets.AssetManager;

import java.util.HashMap;
import java.util.Map;

import word.game.platform.Localization;
import word.game.theme.Config;

public class SaveData {

    /**
     * Name of the single store that every entry lives in; a different name would read an empty
     * store and lose existing saves.
     */
    public static final String PREFERENCES = "wordconnect";

    /**
     * Every key from here through KEY_MONSTER_DEFEATED is used only through key(), so each
     * language keeps its own copy.
     */
    private static final String KEY_LEVEL = "KEY_LEVEL";
    private static final String KEY_FOUND_WORDS = "KEY_FOUND_WORDS";
    private static final String KEY_EXTRA_WORDS = "KEY_EXTRA_WORDS";
    private static final String KEY_EXTRA_WORD_COUNT = "KEY_EXTRA_WORD_COUNT";
    private static final String KEY_CELL_TYPES = "KEY_CELL_TYPES";
    private static final String KEY_ROCKETS = "KEY_ROCKETS";
    private static final String KEY_COMBO = "KEY_COMBO";
    private static final String KEY_SCORE = "KEY_SCORE";
    private static final String KEY_BONUS = "KEY_BONUS";
    private static final String KEY_LAST_BONUS_INDEX = "KEY_LAST_BONUS_INDEX";
    private static final String KEY_BLAST_USED = "KEY_BLAST_USED";
    private static final String KEY_BOMB_CLEARED = "KEY_BOMB_CLEARED";
    private static final String KEY_BOMB_COUNTER = "KEY_BOMB_COUNTER";
    private static final String KEY_GOLD_COLLECTED = "KEY_GOLD_COLLECTED";
    private static final String KEY_GOLD_AMOUNT = "KEY_GOLD_AMOUNT";
    private static final String KEY_MONSTER_DEFEATED = "KEY_MONSTER_DEFEATED";

    /**
     * These keys are used bare, so one value serves all languages.
     */
    private static final String KEY_TUTORIAL_STEP = "KEY_TUTORIAL_STEP";
    private static final String KEY_HOME_TUTORIAL = "KEY_HOME_TUTORIAL";
    private static final String KEY_UFO_TUTORIAL = "KEY_UFO_TUTORIAL";
    private static final String KEY_BOMB_TUTORIAL = "KEY_BOMB_TUTORIAL";
    private static final String KEY_GOLD_TUTORIAL = "KEY_GOLD_TUTORIAL";
    private static final String KEY_MONSTER_TUTORIAL = "KEY_MONSTER_TUTORIAL";
    private static final String KEY_BONUS_WORD_TUTORIAL = "KEY_BONUS_WORD_TUTORIAL";
    private static final String KEY_BONUS_WORD_TUTORIAL_2 = "KEY_BONUS_WORD_TUTORIAL_2";
    private static final String KEY_SOUND_OFF = "KEY_SOUND_OFF";
    private static final String KEY_VIDEO_TIMER_START = "KEY_VIDEO_TIMER_START";

    public static AssetManager assets;

    /**
     * Language code the caches were loaded for; null means not loaded, which makes the next
     * check() call load().
     */
    private static String language;
    private static Array<String> foundWords = new Array<>();
    private static Array<String> extraWords = new Array<>();
    /**
     * Cell type by packed coordinate, see getCellTypes.
     */
    private static Map<Integer, Integer> cellTypes = new HashMap<>();
    private static Array<Integer> rockets = new Array<>();

    /**
     * Fetched from Gdx.app on each call; package-private so Inventory reads the same store.
     */
    static Preferences prefs() {
        return Gdx.app.getPreferences(PREFERENCES);
    }

    /**
     * A null code becomes an empty string, so key() and the equals in check() never see null.
     */
    private static String languageCode() {
        String code = Localization.getLanguageCode();
        return code == null ? "" : code;
    }

    // progress of a level is kept per language: "<code>_<key>"
    private static String key(String name) {
        String code = languageCode();
        // With code "fr", KEY_LEVEL becomes "fr_KEY_LEVEL"; with an empty code the bare name is
        // used.
        return code.isEmpty() ? name : code + "_" + name;
    }

    /**
     * Runs load() on first use and after any change of language, so cached lists never belong to
     * another language.
     */
    private static void check() {
        if (language == null || !language.equals(languageCode())) {
            load();
        }
    }

    /**
     * Stores under the name exactly as given; per-language callers must pass key(name) themselves,
     * as the setters below do.
     */
    static void putInt(String name, int value) {
        Preferences preferences = prefs();
        preferences.putInteger(name, value);
        preferences.flush();
    }

    private static void putBool(String name, boolean value) {
        Preferences preferences = prefs();
        preferences.putBoolean(name, value);
        preferences.flush();
    }

    /**
     * Empty pieces are dropped, so a missing entry gives an empty array and "a,,b" gives a and b.
     */
    private static Array<String> readWords(String name) {
        Array<String> words = new Array<>();
        String value = prefs().getString(key(name), "");
        if (value.length() > 0) {
            for (String word : value.split(",")) {
                if (word.length() > 0) words.add(word);
            }
        }
        return words;
    }

    /**
     * Each element is appended through its string form, so the Integer rocket indexes are written
     * as decimals; an empty array stores "", which readWords turns back into an empty array.
     */
    private static void writeWords(String name, Array<?> words) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < words.size; i++) {
            if (i > 0) sb.append(',');
            sb.append(words.get(i));
        }
        Preferences preferences = prefs();
        preferences.putString(key(name), sb.toString());
        preferences.flush();
    }

    /**
     * Writes pairs like "770:2" for key 770 and type 2, in HashMap order, which load() does not
     * rely on.
     */
    private static void writeCellTypes() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, Integer> entry : cellTypes.entrySet()) {
            if (sb.length() > 0) sb.append(',');
            sb.append(entry.getKey()).append(':').append(entry.getValue());
        }
        Preferences preferences = prefs();
        preferences.putString(key(KEY_CELL_TYPES), sb.toString());
        preferences.flush();
    }

    /**
     * Clears only memory; stored entries stay, and the next check() reloads them.
     */
    public static void reset() {
        language = null;
        foundWords.clear();
        extraWords.clear();
        cellTypes.clear();
        rockets.clear();
    }

    /**
     * Fills the caches for the current language; readWords returns new arrays, so an array handed
     * out by an earlier getFoundWords or getExtraWords no longer tracks the cache.
     */
    public static void load() {
        reset();
        language = languageCode();
        Preferences preferences = prefs();

        foundWords = readWords(KEY_FOUND_WORDS);
        extraWords = readWords(KEY_EXTRA_WORDS);

        String cells = preferences.getString(key(KEY_CELL_TYPES), "");
        if (cells.length() > 0) {
            for (String cell : cells.split(",")) {
                int colon = cell.indexOf(':');
                // A piece with no colon, or with the colon first, is skipped; a non-numeric part
                // throws NumberFormatException.
                if (colon > 0) {
                    cellTypes.put(Integer.parseInt(cell.substring(0, colon)), Integer.parseInt(cell.substring(colon + 1)));
                }
            }
        }

        // Rocket indexes were written by writeWords as decimal strings and are parsed back here.
        for (String index : readWords(KEY_ROCKETS)) {
            rockets.add(Integer.parseInt(index));
        }
    }

    /**
     * Read straight from the store with no cache, so no check() is needed; 0 when never saved.
     */
    public static int getLevel() {
        return prefs().getInteger(key(KEY_LEVEL), 0);
    }

    // the level is done: the next one becomes the current level and starts empty
    public static void saveProgress(int level) {
        // Stores the new level and removes the per-level entries, but extra words, the extra word
        // count, combo and last bonus index are kept, and the extraWords cache is not cleared.
        check();
        foundWords.clear();
        cellTypes.clear();
        rockets.clear();

        Preferences preferences = prefs();
        preferences.putInteger(key(KEY_LEVEL), level);
        preferences.remove(key(KEY_FOUND_WORDS));
        preferences.remove(key(KEY_CELL_TYPES));
        preferences.remove(key(KEY_ROCKETS));
        preferences.remove(key(KEY_SCORE));
        preferences.remove(key(KEY_BONUS));
        preferences.remove(key(KEY_BLAST_USED));
        preferences.remove(key(KEY_BOMB_CLEARED));
        preferences.remove(key(KEY_BOMB_COUNTER));
        preferences.remove(key(KEY_GOLD_COLLECTED));
        preferences.remove(key(KEY_GOLD_AMOUNT));
        preferences.remove(key(KEY_MONSTER_DEFEATED));
        preferences.flush();
    }

    /**
     * Returns the live cache; changing it directly is not saved, since only the add and clear
     * methods write it out.
     */
    public static Array<String> getFoundWords() {
        check();
        return foundWords;
    }

    public static void addFoundWord(String word) {
        check();
        // Array.contains with identity false compares by equals, so a word already found is
        // neither added again nor rewritten.
        if (!foundWords.contains(word, false)) {
            foundWords.add(word);
            writeWords(KEY_FOUND_WORDS, foundWords);
        }
    }

    public static Array<String> getExtraWords() {
        check();
        return extraWords;
    }

    public static void addExtraWord(String word) {
        check();
        if (!extraWords.contains(word, false)) {
            extraWords.add(word);
            writeWords(KEY_EXTRA_WORDS, extraWords);
            // The count grows only for new words, and neither clearExtraWords nor saveProgress
            // lowers it; only resetExtraWordCount sets it back to 0.
            putInt(key(KEY_EXTRA_WORD_COUNT), getExtraWordCount() + 1);
        }
    }

    public static void clearExtraWords() {
        check();
        extraWords.clear();
        writeWords(KEY_EXTRA_WORDS, extraWords);
    }

    public static int getExtraWordCount() {
        return prefs().getInteger(key(KEY_EXTRA_WORD_COUNT), 0);
    }

    public static void resetExtraWordCount() {
        putInt(key(KEY_EXTRA_WORD_COUNT), 0);
    }

    // saved type of each crossword cell, keyed (x << 8) | y
    public static Map<Integer, Integer> getCellTypes() {
        check();
        return cellTypes;
    }

    public static void setCellType(int x, int y, int type) {
        check();
        // x shifts above the low 8 bits: x 3 and y 2 give 770. y must stay from 0 to 255, or it
        // runs into the bits of x.
        cellTypes.put(x << 8 | y, type);
        writeCellTypes();
    }

    public static void clearCellType(int x, int y) {
        check();
        // The whole map is written again even when the cell had no entry.
        cellTypes.remove(x << 8 | y);
        writeCellTypes();
    }

    public static void saveRocket(int wordIndex) {
        check();
        // The int is boxed to an Integer and compared by equals, so each word index is kept once.
        if (!rockets.contains(wordIndex, false)) {
            rockets.add(wordIndex);
            writeWords(KEY_ROCKETS, rockets);
        }
    }

    public static int getCombo() {
        return prefs().getInteger(key(KEY_COMBO), 0);
    }

    public static void setCombo(int combo) {
        putInt(key(KEY_COMBO), combo);
    }

    // coins earned so far in the current level
    public static void saveScore(int score) {
        // Writes the same entry as setScore.
        putInt(key(KEY_SCORE), score);
    }

    public static int getScore() {
        return prefs().getInteger(key(KEY_SCORE), 0);
    }

    public static void setScore(int score) {
        putInt(key(KEY_SCORE), score);
    }

    public static void setBonus(int bonus) {
        putInt(key(KEY_BONUS), bonus);
    }

    // 0 UFO, 1 bomb, 2 gold pack, 3 monster; -1 before the first one
    public static int getLastBonusIndex() {
        return prefs().getInteger(key(KEY_LAST_BONUS_INDEX), -1);
    }

    public static void setLastBonusIndex(int index) {
        putInt(key(KEY_LAST_BONUS_INDEX), index);
    }

    /**
     * This flag and the bomb, gold and monster entries below are per language and removed by
     * saveProgress, so each new level reads them as false or 0.
     */
    public static boolean isBlastUsed() {
        return prefs().getBoolean(key(KEY_BLAST_USED), false);
    }

    public static void markBlastUsed() {
        putBool(key(KEY_BLAST_USED), true);
    }

    public static boolean isBombCleared() {
        return prefs().getBoolean(key(KEY_BOMB_CLEARED), false);
    }

    public static void markBombCleared() {
        putBool(key(KEY_BOMB_CLEARED), true);
    }

    public static int getBombCounter() {
        return prefs().getInteger(key(KEY_BOMB_COUNTER), 0);
    }

    public static void setBombCounter(int count) {
        putInt(key(KEY_BOMB_COUNTER), count);
    }

    public static void clearBombCounter() {
        putInt(key(KEY_BOMB_COUNTER), 0);
    }

    public static boolean isGoldCollected() {
        return prefs().getBoolean(key(KEY_GOLD_COLLECTED), false);
    }

    public static void markGoldCollected() {
        putBool(key(KEY_GOLD_COLLECTED), true);
    }

    public static int getGoldAmount() {
        return prefs().getInteger(key(KEY_GOLD_AMOUNT), 0);
    }

    public static void setGoldAmount(int amount) {
        putInt(key(KEY_GOLD_AMOUNT), amount);
    }

    public static boolean isMonsterDefeated() {
        return prefs().getBoolean(key(KEY_MONSTER_DEFEATED), false);
    }

    public static void markMonsterDefeated() {
        putBool(key(KEY_MONSTER_DEFEATED), true);
    }

    // next step of the first-levels tutorial: 1 swipe, 2 shuffle, 3 single hint,
    // 4 finger hint, 5 multi hint, 6 rocket hint; 7 when all are done
    public static int getTutorialStep() {
        // Bare key, so the step is shared by every language; 1 when never saved.
        return prefs().getInteger(KEY_TUTORIAL_STEP, 1);
    }

    public static void completeTutorial(int id) {
        // Moves only forward: with a stored step of 3, completeTutorial(2) changes nothing and
        // completeTutorial(5) stores 5.
        if (id > getTutorialStep()) {
            putInt(KEY_TUTORIAL_STEP, id);
        }
    }

    // 0 until the Play button tutorial of the home screen has been dismissed
    public static int getHomeTutorialStep() {
        return prefs().getInteger(KEY_HOME_TUTORIAL, 0);
    }

    public static void setHomeTutorialStep(int step) {
        putInt(KEY_HOME_TUTORIAL, step);
    }

    public static boolean isUfoTutorialShown() {
        return prefs().getBoolean(KEY_UFO_TUTORIAL, false);
    }

    public static void markUfoTutorialShown() {
        putBool(KEY_UFO_TUTORIAL, true);
    }

    public static boolean isBombTutorialShown() {
        return prefs().getBoolean(KEY_BOMB_TUTORIAL, false);
    }

    public static void markBombTutorialShown() {
        putBool(KEY_BOMB_TUTORIAL, true);
    }

    public static void markBombTutorialDismissed() {
        // Writes the same flag as markBombTutorialShown.
        putBool(KEY_BOMB_TUTORIAL, true);
    }

    public static boolean isGoldTutorialShown() {
        return prefs().getBoolean(KEY_GOLD_TUTORIAL, false);
    }

    public static void markGoldTutorialShown() {
        putBool(KEY_GOLD_TUTORIAL, true);
    }

    public static boolean isMonsterTutorialShown() {
        return prefs().getBoolean(KEY_MONSTER_TUTORIAL, false);
    }

    public static void markMonsterTutorialShown() {
        putBool(KEY_MONSTER_TUTORIAL, true);
    }

    public static boolean isBonusWordTutorialShown() {
        return prefs().getBoolean(KEY_BONUS_WORD_TUTORIAL, false);
    }

    public static void markBonusWordTutorialShown() {
        putBool(KEY_BONUS_WORD_TUTORIAL, true);
    }

    public static boolean isBonusWordTutorial2Shown() {
        return prefs().getBoolean(KEY_BONUS_WORD_TUTORIAL_2, false);
    }

    public static void setBonusWordTutorial2Shown() {
        putBool(KEY_BONUS_WORD_TUTORIAL_2, true);
    }

    // true when the sound is off
    public static boolean isEnabled() {
        return prefs().getBoolean(KEY_SOUND_OFF, false);
    }

    public static void setSoundOff(boolean muted) {
        // Updates the in-memory Config.soundOff as well as the stored flag that isEnabled reads.
        Config.soundOff = muted;
        putBool(KEY_SOUND_OFF, muted);
    }

    public static long getVideoTimerStart() {
        // Bare key, so shared by all languages; 0 when never set.
        return prefs().getLong(KEY_VIDEO_TIMER_START, 0L);
    }

    public static void setTimerStart(long time) {
        // Written with putLong rather than putInt, since the value is a long.
        Preferences preferences = prefs();
        preferences.putLong(KEY_VIDEO_TIMER_START, time);
        preferences.flush();
    }
}

/*
 * Static accessors for the player's coins and four hint counts, each kept as an integer preference
 * through SaveData. A read falls back to START_COINS or START_HINTS when its key was never
 * written, so a new player has 200 coins and one of each hint. The keys are passed to
 * SaveData.putInt as they stand, without the language prefix, so these counts are shared by every
 * language.
 */
package word.game.data;

public class Inventory {

    private static final String KEY_COINS = "KEY_COINS";
    private static final String KEY_SINGLE_RANDOM_REVEAL = "KEY_SINGLE_RANDOM_REVEAL";
    private static final String KEY_MULTI_RANDOM_REVEAL = "KEY_MULTI_RANDOM_REVEAL";
    private static final String KEY_FINGER_REVEAL = "KEY_FINGER_REVEAL";
    private static final String KEY_ROCKET_REVEAL = "KEY_ROCKET_REVEAL";

    public static final int START_COINS = 200;
    public static final int START_HINTS = 1;

    private static int read(String key, int defaultValue) {
        return SaveData.prefs().getInteger(key, defaultValue);
    }

    private static void write(String key, int value) {
        // SaveData.putInt flushes after each put, so every set is on disk before it returns.
        SaveData.putInt(key, value);
    }

    public static int getCoins() {
        return read(KEY_COINS, START_COINS);
    }

    public static void setCoins(int coins) {
        write(KEY_COINS, coins);
    }

    public static int getSingleHints() {
        return read(KEY_SINGLE_RANDOM_REVEAL, START_HINTS);
    }

    public static void setSingleHints(int count) {
        write(KEY_SINGLE_RANDOM_REVEAL, count);
    }

    public static int getMultiHints() {
        return read(KEY_MULTI_RANDOM_REVEAL, START_HINTS);
    }

    public static void setMultiHints(int count) {
        write(KEY_MULTI_RANDOM_REVEAL, count);
    }

    public static int getFingerHints() {
        return read(KEY_FINGER_REVEAL, START_HINTS);
    }

    public static void setFingerHints(int count) {
        write(KEY_FINGER_REVEAL, count);
    }

    public static int getRocketHints() {
        return read(KEY_ROCKET_REVEAL, START_HINTS);
    }

    public static void setRocketHints(int count) {
        write(KEY_ROCKET_REVEAL, count);
    }

}

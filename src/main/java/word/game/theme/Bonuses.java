/*
 * Static game tuning shared by other screens: the list of wheel rewards, shared booster and
 * language maps, level-based grid size and bonus-level rules, and the shop's product catalogue.
 * All of it is class-level state; the shop entries are written into ShopScreen.itemInfos only when
 * registerProducts is called.
 */
package word.game.theme;

import com.badlogic.gdx.math.MathUtils;

import java.util.Map;

import word.game.assets.Textures;
import word.game.reward.ItemContent;
import word.game.reward.ShopScreen;
import word.game.bonus.wheel.Reward;
import word.game.bonus.wheel.RewardType;
import word.game.locale.Language;

public class Bonuses {

    /**
     * Drawn once when the class loads: MathUtils.random(int, int) returns an integer from 15 to 60
     * inclusive, which is widened to float and stays fixed for the whole run.
     */
    public static final float flashDelay = MathUtils.random(15, 60);

    /**
     * Eight wheel segments; their last constructor arguments add up to 17 + 16 + 16 + 1 + 16 + 17
     * + 16 + 1 = 100.
     */
    public static Reward[] wheelRewards = {
            new Reward("25", RewardType.COINS, 25, 17),
            new Reward("50", RewardType.COINS, 50, 16),
            new Reward("1", RewardType.FINGER_REVEAL, 1, 16),
            new Reward("500", RewardType.COINS, 500, 1),
            new Reward("1", RewardType.ROCKET_REVEAL, 1, 16),
            new Reward("1", RewardType.SINGLE_RANDOM_REVEAL, 1, 17),
            new Reward("1", RewardType.MULTI_RANDOM_REVEAL, 1, 16),
            new Reward("750", RewardType.COINS, 750, 1)
    };

    public static final Map<Integer, Boolean> enabledBoosters = new EnabledBoostersMap();
    public static Map<String, Language> languagesByCode = new LanguageMap();
    /**
     * Captured at class load as the same map object as languagesByCode; because languagesByCode is
     * not final, assigning it a new map later leaves languages pointing at the old one.
     */
    public static final Map<String, Language> languages = languagesByCode;

    /**
     * Bands by level id: below 100 gives 3, 100 to 499 gives 4, 500 to 2999 gives 5, and 3000 or
     * more gives 6; negative ids also give 3.
     */
    public static int cellsFor(int levelId) {
        if (levelId < 100) {
            return 3;
        }

        if (levelId < 500) {
            return 4;
        }

        if (levelId < 3000) {
            return 5;
        }

        return 6;
    }

    /**
     * Ids up to 10 never qualify; 11 to 29 need a multiple of 3 (12, 15, …, 27); 30 to 49 need an
     * even id; 50 itself gives false because the last test is id > 50, and every id above 50 gives
     * true.
     */
    public static boolean isBonusLevel(int id) {
        if (id < 11) return false;
        if (id < 30) return id % 3 == 0;
        if (id < 50) return id % 2 == 0;
        return id > 50;
    }

    /**
     * Calling this again replaces the entries that have the same keys. Keys "06" to "11" take a
     * number and a texture, "02" to "05" add four further counts, and "01" takes a flag.
     */
    public static void registerProducts() {
        ShopScreen.itemInfos.put("06", new ItemContent(240, Textures.coinPack1));
        ShopScreen.itemInfos.put("07", new ItemContent(760, Textures.coinPack2));
        ShopScreen.itemInfos.put("08", new ItemContent(1340, Textures.coinPack3));
        ShopScreen.itemInfos.put("09", new ItemContent(2940, Textures.coinPack4));
        ShopScreen.itemInfos.put("10", new ItemContent(6240, Textures.coinPack5));
        ShopScreen.itemInfos.put("11", new ItemContent(13440, Textures.coinPack6));
        ShopScreen.itemInfos.put("02", new ItemContent(1340, 3, 3, 3, 3, Textures.bundle1));
        ShopScreen.itemInfos.put("03", new ItemContent(2940, 7, 7, 7, 7, Textures.bundle2));
        ShopScreen.itemInfos.put("04", new ItemContent(6840, 14, 14, 14, 14, Textures.bundle3));
        ShopScreen.itemInfos.put("05", new ItemContent(15440, 30, 30, 30, 30, Textures.bundle4));
        ShopScreen.itemInfos.put("01", new ItemContent(true, Textures.noAdsPack));
    }
}

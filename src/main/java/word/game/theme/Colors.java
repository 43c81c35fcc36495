/*
 * Central colour palette and per-size scale factors for the game's UI. The numbered themeColor
 * constants are built from packed ints, float components or libGDX's named colours, and the
 * descriptive constants further down only alias them, so many names refer to one shared, mutable
 * Color object. A small set of methods picks colours, background paths and scale factors from a
 * level id, a board size or an index, and introBackgroundPath consults the calendar and the
 * language through Config.
 */
package word.game.theme;

import com.badlogic.gdx.graphics.Color;

import word.game.Game;
import word.game.core.calendar.CalendarDate;
import word.game.platform.Localization;

public class Colors {

    /**
     * libGDX's Color(int) constructor unpacks one RGBA8888 value into its r, g, b and a fields;
     * each line written this way creates its own instance.
     */
    public static final Color themeColor01 = new Color(204);
    public static final Color themeColor02 = new Color(255);
    public static final Color themeColor03 = new Color(255);
    public static final Color themeColor04 = new Color(-1667794945);
    public static final Color themeColor05 = new Color(-1001277185);
    /**
     * Color.WHITE is libGDX's single shared constant, and themeColor06 through themeColor10 are
     * that same object; Color fields are public, so writing to any of them changes white
     * everywhere it is used.
     */
    public static final Color themeColor06 = Color.WHITE;
    public static final Color themeColor07 = themeColor06;
    public static final Color themeColor08 = themeColor07;
    public static final Color themeColor09 = themeColor08;
    public static final Color themeColor10 = themeColor09;
    /**
     * Built from float components (r, g, b, a), giving black at 70% opacity.
     */
    public static final Color themeColor11 = new Color(0, 0, 0, 0.7f);
    public static final Color themeColor12 = Color.WHITE;
    public static final Color themeColor13 = new Color(13369497);
    public static final Color themeColor14 = new Color(-539770369);
    public static final Color themeColor15 = new Color(1851407615);
    /**
     * themeColor16, 18, 21 and 50 use the same packed value but are separate objects, so tinting
     * one leaves the others unchanged.
     */
    public static final Color themeColor16 = new Color(-1466070017);
    public static final Color themeColor17 = Color.WHITE;
    public static final Color themeColor18 = new Color(-1466070017);
    public static final Color themeColor19 = new Color(9678591);
    public static final Color themeColor20 = Color.WHITE;
    public static final Color themeColor21 = new Color(-1466070017);
    public static final Color themeColor22 = new Color(-1061970433);
    public static final Color themeColor23 = Color.BLACK;
    public static final Color themeColor24 = Color.WHITE;
    public static final Color themeColor25 = Color.GREEN;
    public static final Color themeColor26 = Color.WHITE;
    public static final Color themeColor27 = themeColor26;
    public static final Color themeColor28 = Color.BLACK;
    public static final Color themeColor29 = Color.WHITE;
    public static final Color themeColor30 = themeColor29;
    public static final Color themeColor31 = new Color(-827485441);
    /**
     * selectTint is a separate instance made from this same packed value, so setting its alpha
     * does not alter themeColor32.
     */
    public static final Color themeColor32 = new Color(-1451777);
    public static final Color themeColor33 = new Color(749835263);
    public static final Color themeColor34 = new Color(947441663);
    public static final Color themeColor35 = new Color(-818379777);
    public static final Color themeColor36 = Color.WHITE;
    public static final Color themeColor37 = new Color(1851407615);
    public static final Color themeColor38 = new Color(-1389313);
    public static final Color themeColor39 = new Color(-541352193);
    public static final Color themeColor40 = Color.WHITE;
    public static final Color themeColor41 = themeColor40;
    public static final Color themeColor42 = new Color(-539770369);
    public static final Color themeColor43 = Color.WHITE;
    public static final Color themeColor44 = new Color(-1483375873);
    public static final Color themeColor45 = new Color(-353703169);
    public static final Color themeColor46 = new Color(-1213292033);
    public static final Color themeColor47 = Color.WHITE;
    public static final Color themeColor48 = themeColor47;
    public static final Color themeColor49 = themeColor48;
    public static final Color themeColor50 = new Color(-1466070017);
    public static final Color themeColor51 = new Color(-539770369);
    public static final Color themeColor52 = new Color(1716927999);
    public static final Color themeColor53 = new Color(1076769535);
    public static final Color themeColor54 = Color.WHITE;
    public static final Color themeColor55 = new Color(86);
    public static final Color themeColor56 = Color.WHITE;
    public static final Color themeColor57 = themeColor56;
    public static final Color themeColor58 = new Color(-560385);
    public static final Color themeColor59 = new Color(2144749055);
    public static final Color themeColor60 = Color.WHITE;
    public static final Color themeColor61 = themeColor60;
    public static final Color themeColor62 = Color.GRAY;
    public static final Color themeColor63 = new Color(-489602049);
    public static final Color themeColor64 = new Color(-222091265);
    public static final Color themeColor65 = Color.GREEN;
    public static final Color themeColor66 = themeColor65;
    public static final Color themeColor67 = Color.YELLOW;
    public static final Color themeColor68 = Color.WHITE;
    public static final Color themeColor69 = Color.ORANGE;
    public static final Color themeColor70 = new Color(816363263);
    public static final Color themeColor71 = new Color(-1205788161);
    public static final Color themeColor72 = Color.WHITE;
    public static final Color themeColor73 = new Color(-405530369);

    /**
     * Cycling palette read by Config.getTheme: an index is reduced modulo the array length,
     * currently 11, so index 13 returns FOREST. Inserting or reordering entries changes the colour
     * that every index maps to.
     */
    public static final Color[] themeColorList = {
            Color.ROYAL,
            Color.FOREST,
            Color.ORANGE,
            Color.FIREBRICK,
            Color.SCARLET,
            Color.VIOLET,
            Color.GRAY,
            Color.TEAL,
            Color.OLIVE,
            Color.BROWN,
            Color.PINK
    };

    public static final Color themeColor74 = new Color(-343297);
    public static final Color themeColor75 = Color.BLACK;
    public static final Color themeColor76 = Color.WHITE;
    public static final Color themeColor77 = new Color(201);
    public static final Color themeColor78 = new Color(149);
    public static final Color themeColor79 = new Color(-20031489);
    public static final Color themeColor80 = Color.BLACK;
    public static final Color themeColor81 = Color.WHITE;

    /**
     * The role names from here on are aliases, not copies: accent is the very object themeColor59,
     * and one object can carry several roles. For example, themeColor53 serves as messageText,
     * WORD_LIST_TITLE and dictionaryWord.
     */
    public static final Color accent = themeColor59;
    public static final Color backdrop = themeColor77;
    public static final Color background = themeColor78;
    public static final Color captionBackground = themeColor55;
    public static final Color captionText = themeColor60;
    public static final Color PANEL = themeColor58;

    public static final Color dialogText = themeColor15;
    public static final Color dialogBackground = themeColor42;
    public static final Color buyButtonText = themeColor57;
    public static final Color priceText = themeColor31;
    public static final Color messageBackground = themeColor38;
    public static final Color messageText = themeColor53;
    public static final Color feedbackText = themeColor43;
    public static final Color feedbackTint = themeColor70;
    public static final Color endCardText = themeColor40;
    public static final Color hintText = themeColor48;

    public static final Color DIALOG_TEXT = themeColor37;
    public static final Color COMPLETE_DIALOG_TINT = themeColor11;
    public static final Color PROGRESS_TEXT = themeColor29;
    public static final Color REWARD_TEXT = themeColor79;
    public static final Color WATCH_BUTTON_TEXT = themeColor09;
    public static final Color WORD_LIST_BACKGROUND = themeColor14;
    public static final Color WORD_LIST_TEXT = themeColor52;
    public static final Color WORD_LIST_TITLE = themeColor53;

    public static final Color dictionaryBackground = themeColor51;
    public static final Color dictionaryWord = themeColor53;
    public static final Color dictionaryDefinition = themeColor52;
    public static final Color loadingIcon = themeColor18;
    public static final Color pageArrow = themeColor50;

    public static final Color rowColor = themeColor45;
    public static final Color iconColor = themeColor46;
    public static final Color panelColor = themeColor22;
    public static final Color itemColor = themeColor44;
    public static final Color labelColor = themeColor16;
    public static final Color priceColor = themeColor49;
    public static final Color headerColor = themeColor47;
    public static final Color buttonColor = themeColor56;
    public static final Color coinsHeaderColor = themeColor33;
    public static final Color comboHeaderColor = themeColor34;
    public static final Color oneTimeHeaderColor = themeColor35;

    public static final Color rowBackground = themeColor39;
    public static final Color versionColor = themeColor21;
    public static final Color selectedColor = themeColor19;

    /**
     * Even and odd wheel labels alternate between the shared white and black instances:
     * themeColor07 resolves to Color.WHITE, and themeColor28 is Color.BLACK.
     */
    public static final Color wheelLabelEven = themeColor07;
    public static final Color wheelLabelOdd = themeColor28;
    public static final Color wheelMarker = themeColor79;
    public static final Color spinButtonText = themeColor20;
    public static final Color spinTomorrowText = themeColor17;
    public static final Color tapHint = themeColor24;
    public static final Color rays = themeColor74;
    public static final Color rewardLabelBackground = themeColor63;
    public static final Color rewardLabelText = themeColor81;

    public static final Color scoreText = themeColor30;
    public static final Color coinTint = themeColor36;
    public static final Color badgeColor = themeColor71;
    public static final Color badgeTextColor = themeColor72;
    public static final Color rewardCountColor = themeColor76;
    public static final Color rewardAmountColor = themeColor73;
    public static final Color comboColor = themeColor64;

    public static final Color particle = themeColor26;
    public static final Color boardParticle = themeColor54;
    public static final Color bonusParticle = themeColor58;
    public static final Color wordLetter = themeColor08;

    // its alpha is set from the level's theme colour before each use
    public static final Color selectTint = new Color(-1451777);

    /**
     * Ignores the level and uses the same packed value for every level; it allocates a fresh Color
     * on each call, so callers may modify the result without touching shared state.
     */
    public static Color boardColor(int level) {
        return new Color(-77);
    }

    /**
     * Works like boardColor: it ignores the level and returns a newly allocated Color every time.
     */
    public static Color wheelColor(int level) {
        return new Color(-77);
    }

    /**
     * Chooses one of ten backgrounds by the tens digit of the id. For level 137, 137 / 10 = 13 and
     * 13 % 10 = 3, giving game_3.jpg; levels 130 to 139 share that image and the pattern repeats
     * every 100 levels. A negative id puts a negative digit in the name.
     */
    public static String gameBackgroundPath(int levelId) {
        return "background/game/game_" + (((levelId / 10) % 10)) + ".jpg";
    }

    /**
     * Forwards to Config.getTheme, which wraps the index over themeColorList and returns white
     * when the remainder is negative.
     */
    public static Color get(int index) {
        return Config.getTheme(index);
    }

    /**
     * Prefixes the multiplier, so a combo of 3 becomes "x3"; zero and negative values are
     * formatted the same way.
     */
    public static String comboText(int combo) {
        return "x" + combo;
    }

    /**
     * Ignores the index: every call returns the shared white instance, and secondaryWheelColor
     * likewise always returns black.
     */
    public static Color primaryWheelColor(int index) {
        return themeColor06;
    }

    public static Color secondaryWheelColor(int index) {
        return themeColor23;
    }

    /**
     * Stroke width rises from 0.005 at size 2 to 0.0075 at size 6; every other size, including 1
     * and anything from 7 up, gets 0.008.
     */
    public static final float strokeWidthFor(int size) {
        switch (size) {
            case 2:
                return 0.0050f;
            case 3:
                return 0.0060f;
            case 4:
                return 0.0065f;
            case 5:
                return 0.0070f;
            case 6:
                return 0.0075f;
            default:
                return 0.008f;
        }
    }

    /**
     * Only sizes above 5 get the thinner 8; sizes of 5 and below, including zero and negatives,
     * get 10.
     */
    public static final float lineThicknessFor(int size) {
        if (size > 5) return 8f;
        return 10f;
    }

    /**
     * Scale grows with size: 3 gives 0.6, 4 gives 0.7, 5 and 6 give 0.75, 7 gives 0.8 and 8 gives
     * 0.85. Any other size, such as 2 or 9, keeps the full scale of 1.
     */
    public static float labelScaleFor(int size) {
        switch (size) {
            case 3:
                return 0.6f;
            case 4:
                return 0.7f;
            case 7:
                return 0.8f;
            case 8:
                return 0.85f;
            case 6:
            case 5:
                return 0.75f;
            default:
                return 1;
        }
    }

    /**
     * Runs the opposite way from labelScaleFor: sizes 4 to 8 shrink by 0.05 per step, from 0.8
     * down to 0.6, while 3 and every unlisted size return 1.
     */
    public static float scaleForSize(int size) {
        switch (size) {
            case 4:
                return 0.8f;
            case 5:
                return 0.75f;
            case 6:
                return 0.7f;
            case 7:
                return 0.65f;
            case 8:
                return 0.6f;
            case 3:
            default:
                return 1;
        }
    }

    /**
     * Picks the intro image from today's date in a fixed priority: Halloween first, then
     * Thanksgiving, then the New Year season, and otherwise the default image.
     */
    public static String introBackgroundPath(Game game) {
        CalendarDate now = game.calendar.today();
        String lang = Localization.getLanguageCode();
        // The Halloween and Thanksgiving images are offered only when the language code is null or
        // "en"; other languages go straight to the New Year check.
        if (lang == null || lang.equals("en")) {
            if (Config.isHalloween(now)) {
                return "background/intro/halloween.jpg";
            }
            if (Config.isThanksgiving(game, now)) {
                return "background/intro/thanksgiving.jpg";
            }
        }

        // Applies in every language; for English it is reached only when neither earlier holiday
        // matched.
        if (Config.isNewYearSeason(game, now)) {
            return "background/intro/newyear.jpg";
        }

        return "background/intro/intro.jpg";
    }

}

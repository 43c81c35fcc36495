package word.game.theme;

import b.a.a.e.b_2;

import word.game.Game;
import word.game.core.calendar.CalendarDate;
import word.game.platform.Localization;

public class Colors {

    public static final b_2 themeColor01 = new b_2(204);
    public static final b_2 themeColor02 = new b_2(255);
    public static final b_2 themeColor03 = new b_2(255);
    public static final b_2 themeColor04 = new b_2(-1667794945);
    public static final b_2 themeColor05 = new b_2(-1001277185);
    public static final b_2 themeColor06 = b_2.a;
    public static final b_2 themeColor07 = themeColor06;
    public static final b_2 themeColor08 = themeColor07;
    public static final b_2 themeColor09 = themeColor08;
    public static final b_2 themeColor10 = themeColor09;
    public static final b_2 themeColor11 = new b_2(0, 0, 0, 0.7f);
    public static final b_2 themeColor12 = b_2.a;
    public static final b_2 themeColor13 = new b_2(13369497);
    public static final b_2 themeColor14 = new b_2(-539770369);
    public static final b_2 themeColor15 = new b_2(1851407615);
    public static final b_2 themeColor16 = new b_2(-1466070017);
    public static final b_2 themeColor17 = b_2.a;
    public static final b_2 themeColor18 = new b_2(-1466070017);
    public static final b_2 themeColor19 = new b_2(9678591);
    public static final b_2 themeColor20 = b_2.a;
    public static final b_2 themeColor21 = new b_2(-1466070017);
    public static final b_2 themeColor22 = new b_2(-1061970433);
    public static final b_2 themeColor23 = b_2.e;
    public static final b_2 themeColor24 = b_2.a;
    public static final b_2 themeColor25 = b_2.o;
    public static final b_2 themeColor26 = b_2.a;
    public static final b_2 themeColor27 = themeColor26;
    public static final b_2 themeColor28 = b_2.e;
    public static final b_2 themeColor29 = b_2.a;
    public static final b_2 themeColor30 = themeColor29;
    public static final b_2 themeColor31 = new b_2(-827485441);
    public static final b_2 themeColor32 = new b_2(-1451777);
    public static final b_2 themeColor33 = new b_2(749835263);
    public static final b_2 themeColor34 = new b_2(947441663);
    public static final b_2 themeColor35 = new b_2(-818379777);
    public static final b_2 themeColor36 = b_2.a;
    public static final b_2 themeColor37 = new b_2(1851407615);
    public static final b_2 themeColor38 = new b_2(-1389313);
    public static final b_2 themeColor39 = new b_2(-541352193);
    public static final b_2 themeColor40 = b_2.a;
    public static final b_2 themeColor41 = themeColor40;
    public static final b_2 themeColor42 = new b_2(-539770369);
    public static final b_2 themeColor43 = b_2.a;
    public static final b_2 themeColor44 = new b_2(-1483375873);
    public static final b_2 themeColor45 = new b_2(-353703169);
    public static final b_2 themeColor46 = new b_2(-1213292033);
    public static final b_2 themeColor47 = b_2.a;
    public static final b_2 themeColor48 = themeColor47;
    public static final b_2 themeColor49 = themeColor48;
    public static final b_2 themeColor50 = new b_2(-1466070017);
    public static final b_2 themeColor51 = new b_2(-539770369);
    public static final b_2 themeColor52 = new b_2(1716927999);
    public static final b_2 themeColor53 = new b_2(1076769535);
    public static final b_2 themeColor54 = b_2.a;
    public static final b_2 themeColor55 = new b_2(86);
    public static final b_2 themeColor56 = b_2.a;
    public static final b_2 themeColor57 = themeColor56;
    public static final b_2 themeColor58 = new b_2(-560385);
    public static final b_2 themeColor59 = new b_2(2144749055);
    public static final b_2 themeColor60 = b_2.a;
    public static final b_2 themeColor61 = themeColor60;
    public static final b_2 themeColor62 = b_2.c;
    public static final b_2 themeColor63 = new b_2(-489602049);
    public static final b_2 themeColor64 = new b_2(-222091265);
    public static final b_2 themeColor65 = b_2.o;
    public static final b_2 themeColor66 = themeColor65;
    public static final b_2 themeColor67 = b_2.t;
    public static final b_2 themeColor68 = b_2.a;
    public static final b_2 themeColor69 = b_2.w;
    public static final b_2 themeColor70 = new b_2(816363263);
    public static final b_2 themeColor71 = new b_2(-1205788161);
    public static final b_2 themeColor72 = b_2.a;
    public static final b_2 themeColor73 = new b_2(-405530369);

    public static final b_2[] themeColorList = {
            b_2.j,
            b_2.r,
            b_2.w,
            b_2.z,
            b_2.B,
            b_2.H,
            b_2.c,
            b_2.n,
            b_2.s,
            b_2.x_2,
            b_2.E
    };

    public static final b_2 themeColor74 = new b_2(-343297);
    public static final b_2 themeColor75 = b_2.e;
    public static final b_2 themeColor76 = b_2.a;
    public static final b_2 themeColor77 = new b_2(201);
    public static final b_2 themeColor78 = new b_2(149);
    public static final b_2 themeColor79 = new b_2(-20031489);
    public static final b_2 themeColor80 = b_2.e;
    public static final b_2 themeColor81 = b_2.a;

    public static final b_2 accent = themeColor59;
    public static final b_2 backdrop = themeColor77;
    public static final b_2 background = themeColor78;
    public static final b_2 captionBackground = themeColor55;
    public static final b_2 captionText = themeColor60;
    public static final b_2 PANEL = themeColor58;

    public static final b_2 dialogText = themeColor15;
    public static final b_2 dialogBackground = themeColor42;
    public static final b_2 buyButtonText = themeColor57;
    public static final b_2 priceText = themeColor31;
    public static final b_2 messageBackground = themeColor38;
    public static final b_2 messageText = themeColor53;
    public static final b_2 feedbackText = themeColor43;
    public static final b_2 feedbackTint = themeColor70;
    public static final b_2 endCardText = themeColor40;
    public static final b_2 hintText = themeColor48;

    public static final b_2 DIALOG_TEXT = themeColor37;
    public static final b_2 COMPLETE_DIALOG_TINT = themeColor11;
    public static final b_2 PROGRESS_TEXT = themeColor29;
    public static final b_2 REWARD_TEXT = themeColor79;
    public static final b_2 WATCH_BUTTON_TEXT = themeColor09;
    public static final b_2 WORD_LIST_BACKGROUND = themeColor14;
    public static final b_2 WORD_LIST_TEXT = themeColor52;
    public static final b_2 WORD_LIST_TITLE = themeColor53;

    public static final b_2 dictionaryBackground = themeColor51;
    public static final b_2 dictionaryWord = themeColor53;
    public static final b_2 dictionaryDefinition = themeColor52;
    public static final b_2 loadingIcon = themeColor18;
    public static final b_2 pageArrow = themeColor50;

    public static final b_2 rowColor = themeColor45;
    public static final b_2 iconColor = themeColor46;
    public static final b_2 panelColor = themeColor22;
    public static final b_2 itemColor = themeColor44;
    public static final b_2 labelColor = themeColor16;
    public static final b_2 priceColor = themeColor49;
    public static final b_2 headerColor = themeColor47;
    public static final b_2 buttonColor = themeColor56;
    public static final b_2 coinsHeaderColor = themeColor33;
    public static final b_2 comboHeaderColor = themeColor34;
    public static final b_2 oneTimeHeaderColor = themeColor35;

    public static final b_2 rowBackground = themeColor39;
    public static final b_2 versionColor = themeColor21;
    public static final b_2 selectedColor = themeColor19;

    public static final b_2 wheelLabelEven = themeColor07;
    public static final b_2 wheelLabelOdd = themeColor28;
    public static final b_2 wheelMarker = themeColor79;
    public static final b_2 spinButtonText = themeColor20;
    public static final b_2 spinTomorrowText = themeColor17;
    public static final b_2 tapHint = themeColor24;
    public static final b_2 rays = themeColor74;
    public static final b_2 rewardLabelBackground = themeColor63;
    public static final b_2 rewardLabelText = themeColor81;

    public static final b_2 scoreText = themeColor30;
    public static final b_2 coinTint = themeColor36;
    public static final b_2 badgeColor = themeColor71;
    public static final b_2 badgeTextColor = themeColor72;
    public static final b_2 rewardCountColor = themeColor76;
    public static final b_2 rewardAmountColor = themeColor73;
    public static final b_2 comboColor = themeColor64;

    public static final b_2 particle = themeColor26;
    public static final b_2 boardParticle = themeColor54;
    public static final b_2 bonusParticle = themeColor58;
    public static final b_2 wordLetter = themeColor08;

    // its alpha is set from the level's theme colour before each use
    public static final b_2 selectTint = new b_2(-1451777);

    public static b_2 boardColor(int level) {
        return new b_2(-77);
    }

    public static b_2 wheelColor(int level) {
        return new b_2(-77);
    }

    public static String gameBackgroundPath(int levelId) {
        return "background/game/game_" + (((levelId / 10) % 10)) + ".jpg";
    }

    public static String levelBackground(int levelId) {
        return gameBackgroundPath(levelId);
    }

    public static b_2 get(int index) {
        return Config.getTheme(index);
    }

    public static String comboText(int combo) {
        return "x" + combo;
    }

    public static b_2 primaryWheelColor(int index) {
        return themeColor06;
    }

    public static b_2 secondaryWheelColor(int index) {
        return themeColor23;
    }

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

    public static final float cellSizeFor(int size) {
        if (size > 5) return 8f;
        return 10f;
    }

    public static float alphaFor(int size) {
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

    public static String introBackgroundPath(Game game) {
        CalendarDate now = game.calendar.today();
        String lang = Localization.getLanguageCode();
        if (lang == null || lang.equals("en")) {
            if (Config.isHalloween(now)) {
                return "background/intro/halloween.jpg";
            }
            if (Config.isThanksgiving(game, now)) {
                return "background/intro/thanksgiving.jpg";
            }
        }

        if (Config.isNewYearSeason(game, now)) {
            return "background/intro/newyear.jpg";
        }

        return "background/intro/intro.jpg";
    }

}

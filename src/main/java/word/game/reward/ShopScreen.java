package word.game.reward;

import b.a.a.h.a.a.o;
import b.a.a.h.a.a.p;
import b.a.a.h.a.a.q;
import b.a.a.h.a.b.G;

import com.badlogic.gdx.math.s;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.effect.EffectUtils;
import word.game.effect.Finishable;
import word.game.flow.GameScreen;
import word.game.flow.LevelScreen;
import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.level.Backdrop;
import word.game.level.GlowActor;
import word.game.ui.hud.HintBar;
import word.game.ui.BaseDialog;
import word.game.ui.BonusBar;
import word.game.theme.Colors;

public class ShopScreen extends b.a.a.h.a.e_2 implements Finishable {
    public static Map<String,ItemContent> itemInfos = new HashMap<String, ItemContent>();

	private float gap;

    private b.a.a.h.a.b.j.a_2 labelFont;
    private b.a.a.h.a.b.j.a_2 buttonFont;

    private b.a.a.h.a.b.j.a_2 itemFont;

    private b.a.a.h.a.b.j.a_2 headerFont;
    private b.a.a.h.a.b.j.a_2 priceFont;
    private b.a.a.h.a.e_2 rows;
	private AssetLoader assets;
	private float padding;
	GlowActor panel;

    b.a.a.h.a.e_2 content;
    HintBar shopState;
    GameScreen game;
	b.a.a.h.a.b.j shopLabel;
    public boolean done;
    Runnable onBack;
    Runnable onBuy;

    float savedX;
    float savedY;

	Backdrop dialog;
	private b.a.a.h.a.c.e_2 closeListener = new RevealAnimation(this);
	private G.a_2 buttonStyle;
	private com.badlogic.gdx.utils.Array<b.a.a.h.a.e_2> actors;
	b.a.a.h.a.e_2 fifthRow;
	b.a.a.h.a.e_2 fourthRow;

	b.a.a.h.a.e_2 coinsHeader;

	private float maxRatio = 0.75f;

	private Runnable onBackdropShown = new CenterAndShowTask(this);

    Runnable hideAction = new ResetAndRunTask(this);

    private b.a.a.h.a.c.e_2 clickListener = new DelegatingAction(this);

    b.a.a.h.a.e_2 comboRow;
    b.a.a.h.a.e_2 firstRow;
    b.a.a.h.a.e_2 itemRow6;
    b.a.a.h.a.e_2 itemRow7;
    b.a.a.h.a.e_2 itemRow8;
    b.a.a.h.a.e_2 itemRow9;
    b.a.a.h.a.e_2 comboHeader;
    b.a.a.h.a.e_2 compactRow;
    b.a.a.h.a.e_2 oneTimeHeader;
    b.a.a.h.a.e_2 secondRow;
    b.a.a.h.a.e_2 thirdRow;

    public ShopScreen(float width, float height, GameScreen game, HintBar shopState, Runnable onBack, Runnable onBuy) {
        if (game instanceof LevelScreen) {
            ((LevelScreen) game).pauseIdleTimer();
        }
        e(width, height);
        this.game = game;
        assets = game.game.assets;
        this.shopState = shopState;
        this.onBack = onBack;
        this.onBuy = onBuy;
        attachTo(game);
        dialog = new Backdrop(L(), B());
        dialog.k().M = 0;
        b(dialog);
        rows = new b.a.a.h.a.e_2();
        // the shop content is opened once the backdrop has faded in
        b.a.a.h.a.a.b_2 fadeIn = b.a.a.h.a.a.a_2.c(0.2f);
        o showContent = new o();
        showContent.a(onBackdropShown);
        dialog.a(new q(fadeIn, showContent));
    }

    private b.a.a.h.a.e_2 addInfoCell(b.a.a.e.b_2 color, String text) {
        com.badlogic.gdx.graphics.g2d.g bubble = Fonts.bubble;
        b.a.a.h.a.b.g bubbleImg = new b.a.a.h.a.b.g(bubble);
        bubbleImg.a(color);
        b.a.a.h.a.e_2 infoCell = new b.a.a.h.a.e_2();
        infoCell.b(bubbleImg);
        b.a.a.h.a.b.j image = new b.a.a.h.a.b.j(text, priceFont);
        if (image.L() > rows.L()*0.6f) {
            image.n(rows.L()*0.6f/image.L());
        }
        bubbleImg.k(image.L()* image.V()+ (bubble.b()+ bubble.g()));
        infoCell.e(bubbleImg.L(), bubbleImg.B());
        image.l((infoCell.L()-image.L()* image.V())*0.5f);
        image.m((infoCell.B()-image.B())*0.3f);
        infoCell.b(image);
        infoCell.k().M = 0;
        infoCell.c(2);
        infoCell.h(0.5f);
        actors.add(infoCell);

        return infoCell;
    }

    private b.a.a.h.a.e_2 addItemRow(RewardItem item) {
        b.a.a.h.a.e_2 itemRow = new b.a.a.h.a.e_2();
        actors.add(itemRow);
        itemRow.h(0.5f);
        itemRow.k().M = 0;
        itemRow.k(rows.L());
        b.a.a.h.a.b.g rowBg = new b.a.a.h.a.b.g(Fonts.rowBackground);
        rowBg.k(itemRow.L());
        rowBg.a(Colors.rowColor);
        itemRow.b(rowBg);
        G button = new G(item.icon, buttonStyle);
        button.a(item.key);
        button.b(clickListener);
        button.k(rowBg.L() *0.4f);
        button.c(true);
        button.h(0.8f);
        if (button.la().q()> button.L()*maxRatio) {
            button.la().n(button.L()*maxRatio/ button.la().q());
        }
        button.l((itemRow.L()-button.L()* button.H())*0.5f);
        button.m(gap);
        itemRow.b(button);

        b.a.a.h.a.b.g imageBg = new b.a.a.h.a.b.g(Fonts.iconBackground);
        imageBg.k(itemRow.L()-gap *2);
        imageBg.d(Textures.iconRegion.a()*1.2f+gap *2);
        imageBg.a(Colors.iconColor);
        imageBg.l(gap);
        imageBg.m(button.N()+ button.B()* button.I()+gap);
        itemRow.b(imageBg);

        ItemContent content = itemInfos.get(item.key);

        b.a.a.h.a.b.g imgBg = new b.a.a.h.a.b.g(content.region);
        imgBg.l(itemRow.L()-imgBg.L()-gap *2);
        imgBg.m(imageBg.N()+ gap);
        itemRow.b(imgBg);

        b.a.a.h.a.b_2 image = new b.a.a.h.a.b.j(item.text, itemFont);
        image.l((itemRow.L()- image.L())*0.5f);
        image.m(imageBg.N()+ imageBg.B()+gap);
        itemRow.b(image);
        rowBg.d(image.N()+ image.B()+gap);

        itemRow.d(rowBg.B());

        image = new b.a.a.h.a.b.g(Textures.coinIcon);
        image.l(imageBg.M() +gap);
        image.m(imageBg.N()+ imageBg.B()*0.6f);
        itemRow.b(image);

        b.a.a.h.a.b.j label = new b.a.a.h.a.b.j("x" + content.coins, labelFont);
        label.n(0.75f);
        label.l(image.M() +image.L()*0.5f);
        label.m(image.N()-label.B()*0.25f);
        itemRow.b(label);

        image = new b.a.a.h.a.b.g(Textures.singleRevealIcon);
        image.l(imageBg.M() +gap);
        image.m(imageBg.N()+ imageBg.B()*0.12f);
        itemRow.b(image);

        label = new b.a.a.h.a.b.j("x" + content.singleRandomReveal, labelFont);
        label.n(0.75f);
        label.l(image.M() +image.L()*0.5f);
        label.m(image.N()-label.B()*0.25f);
        itemRow.b(label);

        b.a.a.h.a.b_2 prevImage = image;
        image = new b.a.a.h.a.b.g(Textures.fingerIcon);
        image.l(prevImage.M() +prevImage.L()*1.5f);
        image.m(prevImage.N());
        itemRow.b(image);

        b.a.a.h.a.b.j prevLabel = label;
        label = new b.a.a.h.a.b.j("x" + content.fingerReveal, labelFont);
        label.n(0.75f);
        label.l(image.M() +image.L()*0.5f);
        label.m(prevLabel.N());
        itemRow.b(label);

        prevImage = image;
        image = new b.a.a.h.a.b.g(Textures.multiRevealIcon);
        image.l(prevImage.M() +prevImage.L()*2f);
        image.m(prevImage.N());
        itemRow.b(image);

        prevLabel = label;
        label = new b.a.a.h.a.b.j("x" + content.multiRandomReveal, labelFont);
        label.n(0.75f);
        label.l(image.M() +image.L()*0.5f);
        label.m(prevLabel.N());
        itemRow.b(label);

        prevImage = image;
        image = new b.a.a.h.a.b.g(Textures.rocketIcon);
        image.l(prevImage.M() +prevImage.L()*2f);
        image.m(prevImage.N());
        itemRow.b(image);

        prevLabel = label;
        label = new b.a.a.h.a.b.j("x" + content.rocketReveal, labelFont);
        label.n(0.75f);
        label.l(image.M() +image.L()*0.5f);
        label.m(prevLabel.N());
        itemRow.b(label);

        itemRow.c(2);

        return itemRow;
    }

    private void popIn(b.a.a.h.a.e_2 image, float delay) {
        image.k().M = 0;
        b.a.a.h.a.a.d_2 delayAct = b.a.a.h.a.a.a_2.b(delay);
        p scaleTo1 = b.a.a.h.a.a.a_2.c(1.05f, 1.05f, 0.2f, s.j);
        p scaleTo2 = b.a.a.h.a.a.a_2.c(1, 1, 0.1f, s.h);
        image.a(new q(delayAct, scaleTo1, scaleTo2));
        image.a(new q(b.a.a.h.a.a.a_2.b(delay), b.a.a.h.a.a.a_2.c((float) 0.2f)));
    }

    static void fadeIn(ShopScreen screen, b.a.a.h.a.e_2 image, float delay, boolean glowing) {
        screen.popIn(image, delay, glowing);
    }

    private void popIn(b.a.a.h.a.e_2 image, float delay, boolean glowing) {
        b.a.a.h.a.a.d_2 delayAct = b.a.a.h.a.a.a_2.b(delay);
        p scaleTo1 = b.a.a.h.a.a.a_2.c(1.05f, 1.05f, 0.08f, s.j);
        p scaleTo2 = b.a.a.h.a.a.a_2.c(0f, 0f, 0.16f, s.h);
        q seq = new q();
        seq.a(delayAct);
        seq.a(scaleTo1);
        seq.a(scaleTo2);
        if (glowing) {
            o action = new o();
            action.a(pulseAction);
            seq.a(action);
        }
        image.a(new q(b.a.a.h.a.a.a_2.b(delay), b.a.a.h.a.a.a_2.d(0.24f)));
        image.a(seq);
    }

    private Runnable pulseAction = new HideAnimationTask(this);

    static void showItems(ShopScreen screen, List<RewardItem> items) {
        screen.layoutRows(items);
    }

    private void showMessage(String title, String text) {
        BaseDialog dialog = new BonusBar(
                L(),
                B(),
                game, title,text,
                Localization.get("okay"), null);
        dialog.setLayer(2);
        b(dialog);
        dialog.show();
        J().t().a(b.a.a.h.a.j.enabled);
    }

    private b.a.a.h.a.e_2 addPackRow(RewardItem item) {
        b.a.a.h.a.e_2 itemRow = new b.a.a.h.a.e_2();
        actors.add(itemRow);
        itemRow.k().M = 0;
        itemRow.h(0.5f);
        b.a.a.h.a.b.g rowBg = new b.a.a.h.a.b.g(Fonts.rowBackground);
        rowBg.a(Colors.rowColor);
        itemRow.b(rowBg);

        b.a.a.h.a.b.g iconBg = new b.a.a.h.a.b.g(Fonts.iconBackground);
        iconBg.a(Colors.iconColor);
        itemRow.b(iconBg);

        G button = new G(item.icon, buttonStyle);
        button.a(item.key);
        button.b(clickListener);
        button.k(rows.L()*0.26f);
        button.c(true);
        button.i(0.95f);
        button.j(0.8f);
        if (button.la().q()> button.L()*maxRatio) {
            button.la().n(button.L()*maxRatio/ button.la().q());
        }
        itemRow.b(button);

        ItemContent content = itemInfos.get(item.key);
        b.a.a.h.a.b.g image = new b.a.a.h.a.b.g(content.region);
        itemRow.b(image);

        b.a.a.h.a.b.j label = new b.a.a.h.a.b.j(""+content.coins, itemFont);
        label.e(1);
        if (label.L()> button.L()) {
            label.n(button.L()*0.9f/ label.L());
        }
        itemRow.b(label);

        itemRow.k(button.L()+ gap *2);
        itemRow.d(button.B()* button.I()* 4.5f);

        rowBg.e(itemRow.L(), itemRow.B());
        button.l((itemRow.L()-button.L()* button.H())*0.5f);
        button.m(gap*1.3f);
        label.l((itemRow.L()-label.L())*0.5f);
        label.m(itemRow.B()-label.B()*1.2f);
        iconBg.e(button.L(), label.N()-label.B()*0.5f);
        iconBg.l(gap);
        iconBg.m(gap);

        image.l((itemRow.L()-image.L())*0.5f);
        image.m(iconBg.N()+ iconBg.B()*0.45f);

        itemRow.c(2);

        return itemRow;
    }

	private void layoutRows(List<RewardItem> items) {
		actors = new com.badlogic.gdx.utils.Array<>();

		// rows are stacked bottom-up inside the scroll pane
		thirdRow = addPackRow(items.get(2));
		thirdRow.l(0);
		thirdRow.m(padding);
		rows.b(thirdRow);

		float offset = (rows.L()- thirdRow.L()*3)*0.5f;
		comboRow = addPackRow(items.get(1));
		comboRow.l(thirdRow.M()+ thirdRow.L()+offset);
		comboRow.m(padding);
		rows.b(comboRow);

		firstRow = addPackRow(items.get(0));
		firstRow.l(comboRow.M()+ comboRow.L()+offset);
		firstRow.m(padding);
		rows.b(firstRow);

		secondRow = addPackRow(items.get(5));
		secondRow.m(firstRow.N()+ firstRow.B()+ padding);
		rows.b(secondRow);

		fifthRow = addPackRow(items.get(4));
		fifthRow.l(secondRow.M()+ secondRow.L()+offset);
		fifthRow.m(secondRow.N());
		rows.b(fifthRow);

		fourthRow = addPackRow(items.get(3));
		fourthRow.l(fifthRow.M()+ fifthRow.L()+offset);
		fourthRow.m(secondRow.N());
		rows.b(fourthRow);

		coinsHeader = addInfoCell(Colors.coinsHeaderColor, Localization.get("coins"));
		coinsHeader.l((rows.L()- coinsHeader.L())*0.5f);
		coinsHeader.m(fourthRow.N()+ fourthRow.B()+ padding *2);
		rows.b(coinsHeader);

		itemRow6 = addItemRow(items.get(6));
		itemRow6.m(coinsHeader.N()+ coinsHeader.B()+ padding *3);
		rows.b(itemRow6);

		itemRow7 = addItemRow(items.get(7));
		itemRow7.m(itemRow6.N()+ itemRow6.B()+ padding);
        rows.b(itemRow7);

		itemRow8 = addItemRow(items.get(8));
		itemRow8.m(itemRow7.N()+ itemRow7.B()+ padding);
		rows.b(itemRow8);

		itemRow9 = addItemRow(items.get(9));
		itemRow9.m(itemRow8.N()+ itemRow8.B()+ padding);
		rows.b(itemRow9);

        comboHeader = addInfoCell(Colors.comboHeaderColor, Localization.get("combo_packs"));
        comboHeader.l((rows.L()- comboHeader.L())*0.5f);
        comboHeader.m(itemRow9.N()+ itemRow9.B()+ padding *2);
        rows.b(comboHeader);

        if (!game.game.purchases.isAvailable()) {
            compactRow = addCompactRow(items.get(10));
            compactRow.m(comboHeader.N()+ comboHeader.B()+ padding *3);
            rows.b(compactRow);

            oneTimeHeader = addInfoCell(Colors.oneTimeHeaderColor, Localization.get("one_time_packs"));
            oneTimeHeader.l((rows.L()- oneTimeHeader.L())*0.5f);
            oneTimeHeader.m(compactRow.N()+ compactRow.B()+ padding *2);
            rows.b(oneTimeHeader);
        }

        b.a.a.h.a.b_2 upperBound = oneTimeHeader;
        if (upperBound != null) {
            rows.d(upperBound.N()+ oneTimeHeader.B());
        } else {
            rows.d(comboHeader.N()+ comboHeader.B());
        }

        b.a.a.h.a.b.p scroll = new b.a.a.h.a.b.p(rows, new b.a.a.h.a.b.p.a_2());
        scroll.d(false);
        scroll.e(rows.L(), content.N()- padding);
        scroll.l((L()- scroll.L())*0.5f);
        b(scroll);

        for (int i=actors.size-1;i>=0;i--) {
            b.a.a.h.a.e_2 actor = actors.get(i);
            popIn(actor, (actors.size-1-i)*0.1f);
        }
        b.a.a.h.a.b_2 glowActor = panel;
        if (glowActor!=null) {
            glowActor.R();
        }
		J().t().a(b.a.a.h.a.j.enabled);
	}

    private b.a.a.h.a.e_2 addCompactRow(RewardItem item) {
        b.a.a.h.a.e_2 itemRow = new b.a.a.h.a.e_2();

        actors.add(itemRow);
        itemRow.k().M = 0;
        itemRow.h(0.5f);
        itemRow.k(rows.L());

        b.a.a.h.a.b.g rowBg = new b.a.a.h.a.b.g(Fonts.rowBackground);
        rowBg.k(itemRow.L());
        itemRow.b(rowBg);
        rowBg.a(Colors.rowColor);
        G button = new G(item.icon, buttonStyle);
        button.a(item.key);
        button.k(rowBg.L() *0.4f);
        button.c(true);
        button.h(0.8f);
        if (button.la().q()> button.L()*maxRatio) {
            button.la().n(button.L()*maxRatio/ button.la().q());
        }
        button.l((itemRow.L()-button.L()* button.H())*0.5f);
        button.m(gap);
        itemRow.b(button);
        button.b(clickListener);

        b.a.a.h.a.b.g imageBg = new b.a.a.h.a.b.g(Fonts.iconBackground);
        imageBg.k(itemRow.L()-gap *2);
        imageBg.a(Colors.iconColor);
        imageBg.l(gap);
        imageBg.m(button.N()+ button.B()* button.I()+gap);
        itemRow.b(imageBg);

        ItemContent content = itemInfos.get(item.key);

        b.a.a.h.a.b.g image = new b.a.a.h.a.b.g(content.region);
        image.l((itemRow.L()-image.L())*0.5f);
        image.m(imageBg.N()+ gap *2);
        itemRow.b(image);
        imageBg.d(image.B()+ gap *4);

        b.a.a.h.a.b_2 label = new b.a.a.h.a.b.j(item.text, itemFont);
        label.l((itemRow.L()- label.L())*0.5f);
        label.m(imageBg.N()+ imageBg.B()+gap);
        itemRow.b(label);
        rowBg.d(label.N()+ label.B()+gap);

        itemRow.d(rowBg.B());

        itemRow.c(2);

        return itemRow;
    }

    public void setup(List<RewardItem> items) {
        rows.k(((EffectUtils.isNarrowScreen()) ? 0.75f : 0.9f)*L());
		padding = rows.L()*0.03f;
		gap = rows.L()*0.03f;
        String path = AssetLoader.UI_ATLAS;
        com.badlogic.gdx.graphics.g2d.d_2 uiAtlas = assets.get(path, com.badlogic.gdx.graphics.g2d.d_2.class);
        priceFont = new b.a.a.h.a.b.j.a_2(uiAtlas, Colors.priceColor);
        path = AssetLoader.FONT_ATLAS;
        com.badlogic.gdx.graphics.g2d.d_2 fontAtlas = assets.get(path, com.badlogic.gdx.graphics.g2d.d_2.class);
        itemFont = new b.a.a.h.a.b.j.a_2(fontAtlas, Colors.itemColor);
        buttonFont = new b.a.a.h.a.b.j.a_2(itemFont);
        buttonFont.c = new b.a.a.h.a.c.p(Textures.buttonChecked);
        path = AssetLoader.UI_ATLAS;
        com.badlogic.gdx.graphics.g2d.d_2 shopAtlas = assets.get(path, com.badlogic.gdx.graphics.g2d.d_2.class);
        labelFont = new b.a.a.h.a.b.j.a_2(shopAtlas, Colors.labelColor);

        content = new b.a.a.h.a.e_2();
        b(content);

        content.m(B());
        b.a.a.h.a.b.g contentBg = new b.a.a.h.a.b.g(Fonts.panelBackground);
        contentBg.k(L());
        contentBg.d(shopState.bar.B()*1.5f);
        contentBg.a(Colors.panelColor);
        content.e(contentBg.L(), contentBg.B());
        content.b(contentBg);

        savedX = shopState.bar.M();
        savedY = shopState.bar.N();
        shopState.bar.R();
        float margin = shopState.bar.L()*0.1f;
        shopState.bar.l(margin);
        shopState.bar.m((content.B()- shopState.bar.B()* shopState.bar.I())*0.5f);
        content.b(shopState.bar);
        shopState.bar.sprite.setActive(true);

        b.a.a.h.a.b.h.a_2 toggleStyle = new b.a.a.h.a.b.h.a_2();
        toggleStyle.a = new b.a.a.h.a.c.p(Textures.toggleOn);
        toggleStyle.b = new b.a.a.h.a.c.p(Textures.toggleOff);
        b.a.a.h.a.b.h toggle = new b.a.a.h.a.b.h(toggleStyle);
        toggle.c(true);
        toggle.l(content.L()-margin- toggle.L()* toggle.H());
        toggle.m((content.B()- toggle.B()* toggle.I())*0.5f);
        content.b(toggle);
        toggle.b(closeListener);

        path = AssetLoader.UI_ATLAS;
        com.badlogic.gdx.graphics.g2d.d_2 atlas = assets.get(path, com.badlogic.gdx.graphics.g2d.d_2.class);
        headerFont = new b.a.a.h.a.b.j.a_2(atlas, Colors.headerColor);
        shopLabel = new b.a.a.h.a.b.j(Localization.get("shop"), headerFont);
        shopLabel.n(1.4f);
        if (shopLabel.L() > content.L()*0.4f) {
            shopLabel.n(content.L()*0.4f/shopLabel.L());
        }

        shopLabel.e(1);
        shopLabel.l((L()- shopLabel.L())*0.5f);
        content.b(shopLabel);
        shopLabel.m((content.B()- shopLabel.B())*0.5f);

        buttonStyle = new G.a_2();

        path = AssetLoader.UI_ATLAS;
        buttonStyle.o = assets.get(path, com.badlogic.gdx.graphics.g2d.d_2.class);
        buttonStyle.p = Colors.buttonColor;

        buttonStyle.a = new b.a.a.h.a.c.m(Fonts.buttonUp);
        buttonStyle.b = new b.a.a.h.a.c.m(Fonts.buttonDown);

        b.a.a.h.a.a.i shift = b.a.a.h.a.a.a_2.b(content.M(), B()-content.B(), 0.15f, s.j);

        o itemsAction = new o();
        itemsAction.a(
            new ShowItemsTask(this, items)
        );
        content.a(new q(shift,itemsAction));
	}

    public void setActive(boolean active) {
        if (shopState.counter.badge != null) {
            shopState.counter.badge.setActive(active);
        }
    }

    public void attachTo(GameScreen game) {
        game.wordStack.push(this);
    }

    public void close() {
        closeListener.a(null, null);
    }

	public void showIapError(int answer) {
		showMessage(Localization.get("iap_error"), Localization.get("iap_error_text", answer));
	}

	@Override
	public boolean isDone() {
	    close();
		return true;
	}
}

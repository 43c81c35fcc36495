package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Align;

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

public class ShopScreen extends com.badlogic.gdx.scenes.scene2d.Group implements Finishable {
    public static Map<String,ItemContent> itemInfos = new HashMap<String, ItemContent>();

	private float gap;

    private com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelFont;
    private com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle buttonFont;

    private com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle itemFont;

    private com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle headerFont;
    private com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle priceFont;
    private com.badlogic.gdx.scenes.scene2d.Group rows;
	private AssetLoader assets;
	private float padding;
	GlowActor panel;

    com.badlogic.gdx.scenes.scene2d.Group content;
    HintBar shopState;
    GameScreen game;
	com.badlogic.gdx.scenes.scene2d.ui.Label shopLabel;
    public boolean done;
    Runnable onBack;
    Runnable onBuy;

    float savedX;
    float savedY;

	Backdrop dialog;
	private com.badlogic.gdx.scenes.scene2d.utils.ChangeListener closeListener = new RevealAnimation(this);
	private TextButton.TextButtonStyle buttonStyle;
	private com.badlogic.gdx.utils.Array<com.badlogic.gdx.scenes.scene2d.Group> actors;
	com.badlogic.gdx.scenes.scene2d.Group fifthRow;
	com.badlogic.gdx.scenes.scene2d.Group fourthRow;

	com.badlogic.gdx.scenes.scene2d.Group coinsHeader;

	private float maxRatio = 0.75f;

	private Runnable onBackdropShown = new CenterAndShowTask(this);

    Runnable hideAction = new ResetAndRunTask(this);

    private com.badlogic.gdx.scenes.scene2d.utils.ChangeListener clickListener = new DelegatingAction(this);

    com.badlogic.gdx.scenes.scene2d.Group comboRow;
    com.badlogic.gdx.scenes.scene2d.Group firstRow;
    com.badlogic.gdx.scenes.scene2d.Group itemRow6;
    com.badlogic.gdx.scenes.scene2d.Group itemRow7;
    com.badlogic.gdx.scenes.scene2d.Group itemRow8;
    com.badlogic.gdx.scenes.scene2d.Group itemRow9;
    com.badlogic.gdx.scenes.scene2d.Group comboHeader;
    com.badlogic.gdx.scenes.scene2d.Group compactRow;
    com.badlogic.gdx.scenes.scene2d.Group oneTimeHeader;
    com.badlogic.gdx.scenes.scene2d.Group secondRow;
    com.badlogic.gdx.scenes.scene2d.Group thirdRow;

    public ShopScreen(float width, float height, GameScreen game, HintBar shopState, Runnable onBack, Runnable onBuy) {
        if (game instanceof LevelScreen) {
            ((LevelScreen) game).pauseIdleTimer();
        }
        setSize(width, height);
        this.game = game;
        assets = game.game.assets;
        this.shopState = shopState;
        this.onBack = onBack;
        this.onBuy = onBuy;
        attachTo(game);
        dialog = new Backdrop(getWidth(), getHeight());
        dialog.getColor().a = 0;
        addActor(dialog);
        rows = new com.badlogic.gdx.scenes.scene2d.Group();
        // the shop content is opened once the backdrop has faded in
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction fadeIn = com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn(0.2f);
        RunnableAction showContent = new RunnableAction();
        showContent.setRunnable(onBackdropShown);
        dialog.addAction(new SequenceAction(fadeIn, showContent));
    }

    private com.badlogic.gdx.scenes.scene2d.Group addInfoCell(com.badlogic.gdx.graphics.Color color, String text) {
        com.badlogic.gdx.graphics.g2d.NinePatch bubble = Fonts.bubble;
        com.badlogic.gdx.scenes.scene2d.ui.Image bubbleImg = new com.badlogic.gdx.scenes.scene2d.ui.Image(bubble);
        bubbleImg.setColor(color);
        com.badlogic.gdx.scenes.scene2d.Group infoCell = new com.badlogic.gdx.scenes.scene2d.Group();
        infoCell.addActor(bubbleImg);
        com.badlogic.gdx.scenes.scene2d.ui.Label image = new com.badlogic.gdx.scenes.scene2d.ui.Label(text, priceFont);
        if (image.getWidth() > rows.getWidth()*0.6f) {
            image.setFontScale(rows.getWidth()*0.6f/image.getWidth());
        }
        bubbleImg.setWidth(image.getWidth()* image.getFontScaleX()+ (bubble.getLeftWidth()+ bubble.getRightWidth()));
        infoCell.setSize(bubbleImg.getWidth(), bubbleImg.getHeight());
        image.setX((infoCell.getWidth()-image.getWidth()* image.getFontScaleX())*0.5f);
        image.setY((infoCell.getHeight()-image.getHeight())*0.3f);
        infoCell.addActor(image);
        infoCell.getColor().a = 0;
        infoCell.setOrigin(Align.top);
        infoCell.setScale(0.5f);
        actors.add(infoCell);

        return infoCell;
    }

    private com.badlogic.gdx.scenes.scene2d.Group addItemRow(RewardItem item) {
        com.badlogic.gdx.scenes.scene2d.Group itemRow = new com.badlogic.gdx.scenes.scene2d.Group();
        actors.add(itemRow);
        itemRow.setScale(0.5f);
        itemRow.getColor().a = 0;
        itemRow.setWidth(rows.getWidth());
        com.badlogic.gdx.scenes.scene2d.ui.Image rowBg = new com.badlogic.gdx.scenes.scene2d.ui.Image(Fonts.rowBackground);
        rowBg.setWidth(itemRow.getWidth());
        rowBg.setColor(Colors.rowColor);
        itemRow.addActor(rowBg);
        TextButton button = new TextButton(item.icon, buttonStyle);
        button.setName(item.key);
        button.addListener(clickListener);
        button.setWidth(rowBg.getWidth() *0.4f);
        button.setTransform(true);
        button.setScale(0.8f);
        if (button.getLabel().getPrefWidth()> button.getWidth()*maxRatio) {
            button.getLabel().setFontScale(button.getWidth()*maxRatio/ button.getLabel().getPrefWidth());
        }
        button.setX((itemRow.getWidth()-button.getWidth()* button.getScaleX())*0.5f);
        button.setY(gap);
        itemRow.addActor(button);

        com.badlogic.gdx.scenes.scene2d.ui.Image imageBg = new com.badlogic.gdx.scenes.scene2d.ui.Image(Fonts.iconBackground);
        imageBg.setWidth(itemRow.getWidth()-gap *2);
        imageBg.setHeight(Textures.iconRegion.getRegionHeight()*1.2f+gap *2);
        imageBg.setColor(Colors.iconColor);
        imageBg.setX(gap);
        imageBg.setY(button.getY()+ button.getHeight()* button.getScaleY()+gap);
        itemRow.addActor(imageBg);

        ItemContent content = itemInfos.get(item.key);

        com.badlogic.gdx.scenes.scene2d.ui.Image imgBg = new com.badlogic.gdx.scenes.scene2d.ui.Image(content.region);
        imgBg.setX(itemRow.getWidth()-imgBg.getWidth()-gap *2);
        imgBg.setY(imageBg.getY()+ gap);
        itemRow.addActor(imgBg);

        com.badlogic.gdx.scenes.scene2d.Actor image = new com.badlogic.gdx.scenes.scene2d.ui.Label(item.text, itemFont);
        image.setX((itemRow.getWidth()- image.getWidth())*0.5f);
        image.setY(imageBg.getY()+ imageBg.getHeight()+gap);
        itemRow.addActor(image);
        rowBg.setHeight(image.getY()+ image.getHeight()+gap);

        itemRow.setHeight(rowBg.getHeight());

        image = new com.badlogic.gdx.scenes.scene2d.ui.Image(Textures.coinIcon);
        image.setX(imageBg.getX() +gap);
        image.setY(imageBg.getY()+ imageBg.getHeight()*0.6f);
        itemRow.addActor(image);

        com.badlogic.gdx.scenes.scene2d.ui.Label label = new com.badlogic.gdx.scenes.scene2d.ui.Label("x" + content.coins, labelFont);
        label.setFontScale(0.75f);
        label.setX(image.getX() +image.getWidth()*0.5f);
        label.setY(image.getY()-label.getHeight()*0.25f);
        itemRow.addActor(label);

        image = new com.badlogic.gdx.scenes.scene2d.ui.Image(Textures.singleRevealIcon);
        image.setX(imageBg.getX() +gap);
        image.setY(imageBg.getY()+ imageBg.getHeight()*0.12f);
        itemRow.addActor(image);

        label = new com.badlogic.gdx.scenes.scene2d.ui.Label("x" + content.singleRandomReveal, labelFont);
        label.setFontScale(0.75f);
        label.setX(image.getX() +image.getWidth()*0.5f);
        label.setY(image.getY()-label.getHeight()*0.25f);
        itemRow.addActor(label);

        com.badlogic.gdx.scenes.scene2d.Actor prevImage = image;
        image = new com.badlogic.gdx.scenes.scene2d.ui.Image(Textures.fingerIcon);
        image.setX(prevImage.getX() +prevImage.getWidth()*1.5f);
        image.setY(prevImage.getY());
        itemRow.addActor(image);

        com.badlogic.gdx.scenes.scene2d.ui.Label prevLabel = label;
        label = new com.badlogic.gdx.scenes.scene2d.ui.Label("x" + content.fingerReveal, labelFont);
        label.setFontScale(0.75f);
        label.setX(image.getX() +image.getWidth()*0.5f);
        label.setY(prevLabel.getY());
        itemRow.addActor(label);

        prevImage = image;
        image = new com.badlogic.gdx.scenes.scene2d.ui.Image(Textures.multiRevealIcon);
        image.setX(prevImage.getX() +prevImage.getWidth()*2f);
        image.setY(prevImage.getY());
        itemRow.addActor(image);

        prevLabel = label;
        label = new com.badlogic.gdx.scenes.scene2d.ui.Label("x" + content.multiRandomReveal, labelFont);
        label.setFontScale(0.75f);
        label.setX(image.getX() +image.getWidth()*0.5f);
        label.setY(prevLabel.getY());
        itemRow.addActor(label);

        prevImage = image;
        image = new com.badlogic.gdx.scenes.scene2d.ui.Image(Textures.rocketIcon);
        image.setX(prevImage.getX() +prevImage.getWidth()*2f);
        image.setY(prevImage.getY());
        itemRow.addActor(image);

        prevLabel = label;
        label = new com.badlogic.gdx.scenes.scene2d.ui.Label("x" + content.rocketReveal, labelFont);
        label.setFontScale(0.75f);
        label.setX(image.getX() +image.getWidth()*0.5f);
        label.setY(prevLabel.getY());
        itemRow.addActor(label);

        itemRow.setOrigin(Align.top);

        return itemRow;
    }

    private void popIn(com.badlogic.gdx.scenes.scene2d.Group image, float delay) {
        image.getColor().a = 0;
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction delayAct = com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay);
        ScaleToAction scaleTo1 = com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.05f, 1.05f, 0.2f, Interpolation.fastSlow);
        ScaleToAction scaleTo2 = com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1, 0.1f, Interpolation.slowFast);
        image.addAction(new SequenceAction(delayAct, scaleTo1, scaleTo2));
        image.addAction(new SequenceAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay), com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn(0.2f)));
    }

    static void fadeIn(ShopScreen screen, com.badlogic.gdx.scenes.scene2d.Group image, float delay, boolean glowing) {
        screen.popIn(image, delay, glowing);
    }

    private void popIn(com.badlogic.gdx.scenes.scene2d.Group image, float delay, boolean glowing) {
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction delayAct = com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay);
        ScaleToAction scaleTo1 = com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.05f, 1.05f, 0.08f, Interpolation.fastSlow);
        ScaleToAction scaleTo2 = com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(0f, 0f, 0.16f, Interpolation.slowFast);
        SequenceAction seq = new SequenceAction();
        seq.addAction(delayAct);
        seq.addAction(scaleTo1);
        seq.addAction(scaleTo2);
        if (glowing) {
            RunnableAction action = new RunnableAction();
            action.setRunnable(pulseAction);
            seq.addAction(action);
        }
        image.addAction(new SequenceAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay), com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(0.24f)));
        image.addAction(seq);
    }

    private Runnable pulseAction = new HideAnimationTask(this);

    static void showItems(ShopScreen screen, List<RewardItem> items) {
        screen.layoutRows(items);
    }

    private void showMessage(String title, String text) {
        BaseDialog dialog = new BonusBar(
                getWidth(),
                getHeight(),
                game, title,text,
                Localization.get("okay"), null);
        dialog.setLayer(2);
        addActor(dialog);
        dialog.show();
        getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
    }

    private com.badlogic.gdx.scenes.scene2d.Group addPackRow(RewardItem item) {
        com.badlogic.gdx.scenes.scene2d.Group itemRow = new com.badlogic.gdx.scenes.scene2d.Group();
        actors.add(itemRow);
        itemRow.getColor().a = 0;
        itemRow.setScale(0.5f);
        com.badlogic.gdx.scenes.scene2d.ui.Image rowBg = new com.badlogic.gdx.scenes.scene2d.ui.Image(Fonts.rowBackground);
        rowBg.setColor(Colors.rowColor);
        itemRow.addActor(rowBg);

        com.badlogic.gdx.scenes.scene2d.ui.Image iconBg = new com.badlogic.gdx.scenes.scene2d.ui.Image(Fonts.iconBackground);
        iconBg.setColor(Colors.iconColor);
        itemRow.addActor(iconBg);

        TextButton button = new TextButton(item.icon, buttonStyle);
        button.setName(item.key);
        button.addListener(clickListener);
        button.setWidth(rows.getWidth()*0.26f);
        button.setTransform(true);
        button.setScaleX(0.95f);
        button.setScaleY(0.8f);
        if (button.getLabel().getPrefWidth()> button.getWidth()*maxRatio) {
            button.getLabel().setFontScale(button.getWidth()*maxRatio/ button.getLabel().getPrefWidth());
        }
        itemRow.addActor(button);

        ItemContent content = itemInfos.get(item.key);
        com.badlogic.gdx.scenes.scene2d.ui.Image image = new com.badlogic.gdx.scenes.scene2d.ui.Image(content.region);
        itemRow.addActor(image);

        com.badlogic.gdx.scenes.scene2d.ui.Label label = new com.badlogic.gdx.scenes.scene2d.ui.Label(""+content.coins, itemFont);
        label.setAlignment(Align.center);
        if (label.getWidth()> button.getWidth()) {
            label.setFontScale(button.getWidth()*0.9f/ label.getWidth());
        }
        itemRow.addActor(label);

        itemRow.setWidth(button.getWidth()+ gap *2);
        itemRow.setHeight(button.getHeight()* button.getScaleY()* 4.5f);

        rowBg.setSize(itemRow.getWidth(), itemRow.getHeight());
        button.setX((itemRow.getWidth()-button.getWidth()* button.getScaleX())*0.5f);
        button.setY(gap*1.3f);
        label.setX((itemRow.getWidth()-label.getWidth())*0.5f);
        label.setY(itemRow.getHeight()-label.getHeight()*1.2f);
        iconBg.setSize(button.getWidth(), label.getY()-label.getHeight()*0.5f);
        iconBg.setX(gap);
        iconBg.setY(gap);

        image.setX((itemRow.getWidth()-image.getWidth())*0.5f);
        image.setY(iconBg.getY()+ iconBg.getHeight()*0.45f);

        itemRow.setOrigin(Align.top);

        return itemRow;
    }

	private void layoutRows(List<RewardItem> items) {
		actors = new com.badlogic.gdx.utils.Array<>();

		// rows are stacked bottom-up inside the scroll pane
		thirdRow = addPackRow(items.get(2));
		thirdRow.setX(0);
		thirdRow.setY(padding);
		rows.addActor(thirdRow);

		float offset = (rows.getWidth()- thirdRow.getWidth()*3)*0.5f;
		comboRow = addPackRow(items.get(1));
		comboRow.setX(thirdRow.getX()+ thirdRow.getWidth()+offset);
		comboRow.setY(padding);
		rows.addActor(comboRow);

		firstRow = addPackRow(items.get(0));
		firstRow.setX(comboRow.getX()+ comboRow.getWidth()+offset);
		firstRow.setY(padding);
		rows.addActor(firstRow);

		secondRow = addPackRow(items.get(5));
		secondRow.setY(firstRow.getY()+ firstRow.getHeight()+ padding);
		rows.addActor(secondRow);

		fifthRow = addPackRow(items.get(4));
		fifthRow.setX(secondRow.getX()+ secondRow.getWidth()+offset);
		fifthRow.setY(secondRow.getY());
		rows.addActor(fifthRow);

		fourthRow = addPackRow(items.get(3));
		fourthRow.setX(fifthRow.getX()+ fifthRow.getWidth()+offset);
		fourthRow.setY(secondRow.getY());
		rows.addActor(fourthRow);

		coinsHeader = addInfoCell(Colors.coinsHeaderColor, Localization.get("coins"));
		coinsHeader.setX((rows.getWidth()- coinsHeader.getWidth())*0.5f);
		coinsHeader.setY(fourthRow.getY()+ fourthRow.getHeight()+ padding *2);
		rows.addActor(coinsHeader);

		itemRow6 = addItemRow(items.get(6));
		itemRow6.setY(coinsHeader.getY()+ coinsHeader.getHeight()+ padding *3);
		rows.addActor(itemRow6);

		itemRow7 = addItemRow(items.get(7));
		itemRow7.setY(itemRow6.getY()+ itemRow6.getHeight()+ padding);
        rows.addActor(itemRow7);

		itemRow8 = addItemRow(items.get(8));
		itemRow8.setY(itemRow7.getY()+ itemRow7.getHeight()+ padding);
		rows.addActor(itemRow8);

		itemRow9 = addItemRow(items.get(9));
		itemRow9.setY(itemRow8.getY()+ itemRow8.getHeight()+ padding);
		rows.addActor(itemRow9);

        comboHeader = addInfoCell(Colors.comboHeaderColor, Localization.get("combo_packs"));
        comboHeader.setX((rows.getWidth()- comboHeader.getWidth())*0.5f);
        comboHeader.setY(itemRow9.getY()+ itemRow9.getHeight()+ padding *2);
        rows.addActor(comboHeader);

        if (!game.game.purchases.isAvailable()) {
            compactRow = addCompactRow(items.get(10));
            compactRow.setY(comboHeader.getY()+ comboHeader.getHeight()+ padding *3);
            rows.addActor(compactRow);

            oneTimeHeader = addInfoCell(Colors.oneTimeHeaderColor, Localization.get("one_time_packs"));
            oneTimeHeader.setX((rows.getWidth()- oneTimeHeader.getWidth())*0.5f);
            oneTimeHeader.setY(compactRow.getY()+ compactRow.getHeight()+ padding *2);
            rows.addActor(oneTimeHeader);
        }

        com.badlogic.gdx.scenes.scene2d.Actor upperBound = oneTimeHeader;
        if (upperBound != null) {
            rows.setHeight(upperBound.getY()+ oneTimeHeader.getHeight());
        } else {
            rows.setHeight(comboHeader.getY()+ comboHeader.getHeight());
        }

        com.badlogic.gdx.scenes.scene2d.ui.ScrollPane scroll = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(rows, new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle());
        scroll.setFadeScrollBars(false);
        scroll.setSize(rows.getWidth(), content.getY()- padding);
        scroll.setX((getWidth()- scroll.getWidth())*0.5f);
        addActor(scroll);

        for (int i=actors.size-1;i>=0;i--) {
            com.badlogic.gdx.scenes.scene2d.Group actor = actors.get(i);
            popIn(actor, (actors.size-1-i)*0.1f);
        }
        com.badlogic.gdx.scenes.scene2d.Actor glowActor = panel;
        if (glowActor!=null) {
            glowActor.remove();
        }
		getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
	}

    private com.badlogic.gdx.scenes.scene2d.Group addCompactRow(RewardItem item) {
        com.badlogic.gdx.scenes.scene2d.Group itemRow = new com.badlogic.gdx.scenes.scene2d.Group();

        actors.add(itemRow);
        itemRow.getColor().a = 0;
        itemRow.setScale(0.5f);
        itemRow.setWidth(rows.getWidth());

        com.badlogic.gdx.scenes.scene2d.ui.Image rowBg = new com.badlogic.gdx.scenes.scene2d.ui.Image(Fonts.rowBackground);
        rowBg.setWidth(itemRow.getWidth());
        itemRow.addActor(rowBg);
        rowBg.setColor(Colors.rowColor);
        TextButton button = new TextButton(item.icon, buttonStyle);
        button.setName(item.key);
        button.setWidth(rowBg.getWidth() *0.4f);
        button.setTransform(true);
        button.setScale(0.8f);
        if (button.getLabel().getPrefWidth()> button.getWidth()*maxRatio) {
            button.getLabel().setFontScale(button.getWidth()*maxRatio/ button.getLabel().getPrefWidth());
        }
        button.setX((itemRow.getWidth()-button.getWidth()* button.getScaleX())*0.5f);
        button.setY(gap);
        itemRow.addActor(button);
        button.addListener(clickListener);

        com.badlogic.gdx.scenes.scene2d.ui.Image imageBg = new com.badlogic.gdx.scenes.scene2d.ui.Image(Fonts.iconBackground);
        imageBg.setWidth(itemRow.getWidth()-gap *2);
        imageBg.setColor(Colors.iconColor);
        imageBg.setX(gap);
        imageBg.setY(button.getY()+ button.getHeight()* button.getScaleY()+gap);
        itemRow.addActor(imageBg);

        ItemContent content = itemInfos.get(item.key);

        com.badlogic.gdx.scenes.scene2d.ui.Image image = new com.badlogic.gdx.scenes.scene2d.ui.Image(content.region);
        image.setX((itemRow.getWidth()-image.getWidth())*0.5f);
        image.setY(imageBg.getY()+ gap *2);
        itemRow.addActor(image);
        imageBg.setHeight(image.getHeight()+ gap *4);

        com.badlogic.gdx.scenes.scene2d.Actor label = new com.badlogic.gdx.scenes.scene2d.ui.Label(item.text, itemFont);
        label.setX((itemRow.getWidth()- label.getWidth())*0.5f);
        label.setY(imageBg.getY()+ imageBg.getHeight()+gap);
        itemRow.addActor(label);
        rowBg.setHeight(label.getY()+ label.getHeight()+gap);

        itemRow.setHeight(rowBg.getHeight());

        itemRow.setOrigin(Align.top);

        return itemRow;
    }

    public void setup(List<RewardItem> items) {
        rows.setWidth(((EffectUtils.isNarrowScreen()) ? 0.75f : 0.9f)*getWidth());
		padding = rows.getWidth()*0.03f;
		gap = rows.getWidth()*0.03f;
        String path = AssetLoader.UI_ATLAS;
        com.badlogic.gdx.graphics.g2d.BitmapFont uiAtlas = assets.get(path, com.badlogic.gdx.graphics.g2d.BitmapFont.class);
        priceFont = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(uiAtlas, Colors.priceColor);
        path = AssetLoader.FONT_ATLAS;
        com.badlogic.gdx.graphics.g2d.BitmapFont fontAtlas = assets.get(path, com.badlogic.gdx.graphics.g2d.BitmapFont.class);
        itemFont = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(fontAtlas, Colors.itemColor);
        buttonFont = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(itemFont);
        buttonFont.background = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Textures.buttonChecked);
        path = AssetLoader.UI_ATLAS;
        com.badlogic.gdx.graphics.g2d.BitmapFont shopAtlas = assets.get(path, com.badlogic.gdx.graphics.g2d.BitmapFont.class);
        labelFont = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(shopAtlas, Colors.labelColor);

        content = new com.badlogic.gdx.scenes.scene2d.Group();
        addActor(content);

        content.setY(getHeight());
        com.badlogic.gdx.scenes.scene2d.ui.Image contentBg = new com.badlogic.gdx.scenes.scene2d.ui.Image(Fonts.panelBackground);
        contentBg.setWidth(getWidth());
        contentBg.setHeight(shopState.bar.getHeight()*1.5f);
        contentBg.setColor(Colors.panelColor);
        content.setSize(contentBg.getWidth(), contentBg.getHeight());
        content.addActor(contentBg);

        savedX = shopState.bar.getX();
        savedY = shopState.bar.getY();
        shopState.bar.remove();
        float margin = shopState.bar.getWidth()*0.1f;
        shopState.bar.setX(margin);
        shopState.bar.setY((content.getHeight()- shopState.bar.getHeight()* shopState.bar.getScaleY())*0.5f);
        content.addActor(shopState.bar);
        shopState.bar.sprite.setActive(true);

        com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle toggleStyle = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle();
        toggleStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Textures.toggleOn);
        toggleStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Textures.toggleOff);
        com.badlogic.gdx.scenes.scene2d.ui.ImageButton toggle = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(toggleStyle);
        toggle.setTransform(true);
        toggle.setX(content.getWidth()-margin- toggle.getWidth()* toggle.getScaleX());
        toggle.setY((content.getHeight()- toggle.getHeight()* toggle.getScaleY())*0.5f);
        content.addActor(toggle);
        toggle.addListener(closeListener);

        path = AssetLoader.UI_ATLAS;
        com.badlogic.gdx.graphics.g2d.BitmapFont atlas = assets.get(path, com.badlogic.gdx.graphics.g2d.BitmapFont.class);
        headerFont = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(atlas, Colors.headerColor);
        shopLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(Localization.get("shop"), headerFont);
        shopLabel.setFontScale(1.4f);
        if (shopLabel.getWidth() > content.getWidth()*0.4f) {
            shopLabel.setFontScale(content.getWidth()*0.4f/shopLabel.getWidth());
        }

        shopLabel.setAlignment(Align.center);
        shopLabel.setX((getWidth()- shopLabel.getWidth())*0.5f);
        content.addActor(shopLabel);
        shopLabel.setY((content.getHeight()- shopLabel.getHeight())*0.5f);

        buttonStyle = new TextButton.TextButtonStyle();

        path = AssetLoader.UI_ATLAS;
        buttonStyle.font = assets.get(path, com.badlogic.gdx.graphics.g2d.BitmapFont.class);
        buttonStyle.fontColor = Colors.buttonColor;

        buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(Fonts.buttonUp);
        buttonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(Fonts.buttonDown);

        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction shift = com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(content.getX(), getHeight()-content.getHeight(), 0.15f, Interpolation.fastSlow);

        RunnableAction itemsAction = new RunnableAction();
        itemsAction.setRunnable(
            new ShowItemsTask(this, items)
        );
        content.addAction(new SequenceAction(shift,itemsAction));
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
        closeListener.changed(null, null);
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

/*
 * Shows the in-game shop as an overlay group that pushes itself onto the game screen's dialog
 * stack. The constructor fades in a backdrop and then runs onBackdropShown. setup must run before
 * any row is built, because it sets the rows width, padding, gap, fonts and buttonStyle; it also
 * moves the top bar's counter into a header panel, slides that panel down and then runs a
 * ShowItemsTask with the item list. layoutRows builds pack tiles, item rows and headers, stacks
 * them bottom-up in a ScrollPane and pops them in one after another. Each row reads its contents
 * from the static itemInfos map by item key, and all purchase buttons share one click listener.
 */
package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.effect.EffectUtils;
import word.game.effect.Finishable;
import word.game.flow.GameScreen;
import word.game.flow.LevelScreen;
import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.level.Backdrop;
import word.game.level.GlowActor;
import word.game.ui.hud.TopBar;
import word.game.ui.BaseDialog;
import word.game.ui.MessageDialog;
import word.game.theme.Colors;
import word.game.effect.UiUtils;

public class ShopScreen extends Group implements Finishable {
    /**
     * Contents for each item key. addItemRow, addPackRow and addCompactRow read the region and
     * counts from it, so every key they are given must be present.
     */
    public static Map<String,ItemContent> itemInfos = new HashMap<String, ItemContent>();

	/**
	 * Spacing inside a row, set by setup to 3% of the rows width.
	 */
	private float gap;

    private Label.LabelStyle labelFont;
    private Label.LabelStyle buttonFont;

    private Label.LabelStyle itemFont;

    private Label.LabelStyle headerFont;
    private Label.LabelStyle priceFont;
    /**
     * Holds every tile, row and header. setup sets its width and layoutRows sets its height, and
     * it then becomes the ScrollPane's widget.
     */
    private Group rows;
	private AssetLoader assets;
	/**
	 * Space between stacked rows and below the bottom row, also 3% of the rows width.
	 */
	private float padding;
	/**
	 * Removed at the end of layoutRows if it is set.
	 */
	GlowActor loadingSpinner;

    Group content;
    TopBar topBar;
    GameScreen gameScreen;
	Label shopLabel;
    public boolean done;
    Runnable onOpened;
    Runnable onClosed;

    /**
     * Counter position in the top bar, recorded before setup moves the counter into the header
     * panel.
     */
    float savedX;
    float savedY;

	Backdrop backdrop;
	private ChangeListener closeListener = new CloseShopListener(this);
	private TextButton.TextButtonStyle buttonStyle;
	/**
	 * Every tile, row and header in the order it was built; layoutRows uses this order to stagger
	 * the pop-in.
	 */
	private Array<Group> actors;
	Group fifthRow;
	Group fourthRow;

	Group coinsHeader;

	/**
	 * Largest share of a button's width its price label may fill before its font is scaled down.
	 */
	private float maxRatio = 0.75f;

	private Runnable onBackdropShown = new CenterAndShowTask(this);

    Runnable hideAction = new ResetAndRunTask(this);

    private ChangeListener clickListener = new ItemClickListener(this);

    Group secondCoinRow;
    Group firstRow;
    Group itemRow6;
    Group itemRow7;
    Group itemRow8;
    Group itemRow9;
    Group comboHeader;
    Group removeAdsRow;
    Group oneTimeHeader;
    Group sixthCoinRow;
    Group thirdRow;

    public ShopScreen(float width, float height, GameScreen game, TopBar shopState, Runnable onBack, Runnable onBuy) {
        // Only a LevelScreen has its idle timer paused here; other screens are left as they are.
        if (game instanceof LevelScreen) {
            ((LevelScreen) game).pauseIdleTimer();
        }
        setSize(width, height);
        this.gameScreen = game;
        assets = game.game.assets;
        this.topBar = shopState;
        this.onOpened = onBack;
        this.onClosed = onBuy;
        attachTo(game);
        backdrop = new Backdrop(getWidth(), getHeight());
        // Alpha starts at zero so the fade-in below shows the backdrop appearing from nothing.
        backdrop.getColor().a = 0;
        addActor(backdrop);
        rows = new Group();
        // the shop content is opened once the backdrop has faded in
        AlphaAction fadeIn = Actions.fadeIn(0.2f);
        RunnableAction showContent = new RunnableAction();
        showContent.setRunnable(onBackdropShown);
        backdrop.addAction(new SequenceAction(fadeIn, showContent));
    }

    /**
     * Builds a colored bubble header sized to its text, starting hidden at half scale so popIn can
     * reveal it. Text wider than 60% of the rows width is scaled down; for example, with rows 500
     * wide and text 400 wide the scale is 300/400 = 0.75, and the bubble is then 300 wide plus the
     * nine-patch's left and right borders.
     */
    private Group addInfoCell(Color color, String text) {
        NinePatch bubble = NinePatches.bubble;
        Image bubbleImg = new Image(bubble);
        bubbleImg.setColor(color);
        Group infoCell = new Group();
        infoCell.addActor(bubbleImg);
        Label headerLabel = new Label(text, priceFont);
        if (headerLabel.getWidth() > rows.getWidth()*0.6f) {
            headerLabel.setFontScale(rows.getWidth()*0.6f/headerLabel.getWidth());
        }
        // The label's actor width does not change with font scale, so the drawn width is width
        // times scale.
        bubbleImg.setWidth(headerLabel.getWidth()* headerLabel.getFontScaleX()+ (bubble.getLeftWidth()+ bubble.getRightWidth()));
        infoCell.setSize(bubbleImg.getWidth(), bubbleImg.getHeight());
        headerLabel.setX((infoCell.getWidth()-headerLabel.getWidth()* headerLabel.getFontScaleX())*0.5f);
        // A factor of 0.3 rather than 0.5 places the text below the bubble's vertical center.
        headerLabel.setY((infoCell.getHeight()-headerLabel.getHeight())*0.3f);
        infoCell.addActor(headerLabel);
        infoCell.getColor().a = 0;
        // With a top origin, the later scale animations grow and shrink the cell from its top
        // edge.
        infoCell.setOrigin(Align.top);
        infoCell.setScale(0.5f);
        actors.add(infoCell);

        return infoCell;
    }

    /**
     * Builds a full-width combo row from the bottom up: price button, then an icon panel with the
     * pack image on its right, then the title. The row height is known only after the title is
     * placed. Coin and reveal counts from itemInfos are drawn over the panel as pairs of an icon
     * and an "x" count.
     */
    private Group addItemRow(RewardItem item) {
        Group itemRow = new Group();
        actors.add(itemRow);
        itemRow.setScale(0.5f);
        itemRow.getColor().a = 0;
        itemRow.setWidth(rows.getWidth());
        Image rowBg = new Image(NinePatches.rowBackground);
        rowBg.setWidth(itemRow.getWidth());
        rowBg.setColor(Colors.rowColor);
        itemRow.addActor(rowBg);
        // The item key is stored as the button name. It is the only per-item data on the button,
        // since every purchase button shares clickListener.
        TextButton button = new TextButton(item.price, buttonStyle);
        button.setName(item.key);
        button.addListener(clickListener);
        button.setWidth(rowBg.getWidth() *0.4f);
        // TextButton is a Table, which does not apply its scale unless transform is on.
        button.setTransform(true);
        button.setScale(0.8f);
        // A price label wider than 75% of the button is shrunk to fit; for example, a button 200
        // wide and a label 180 wide give a scale of 150/180 ≈ 0.83.
        if (button.getLabel().getPrefWidth()> button.getWidth()*maxRatio) {
            button.getLabel().setFontScale(button.getWidth()*maxRatio/ button.getLabel().getPrefWidth());
        }
        // Centers using the scaled width, since scaling happens about the button's lower-left
        // corner.
        button.setX((itemRow.getWidth()-button.getWidth()* button.getScaleX())*0.5f);
        button.setY(gap);
        itemRow.addActor(button);

        Image imageBg = new Image(NinePatches.iconBackground);
        imageBg.setWidth(itemRow.getWidth()-gap *2);
        imageBg.setHeight(Textures.iconRegion.getRegionHeight()*1.2f+gap *2);
        imageBg.setColor(Colors.iconColor);
        imageBg.setX(gap);
        imageBg.setY(button.getY()+ button.getHeight()* button.getScaleY()+gap);
        itemRow.addActor(imageBg);

        ItemContent content = itemInfos.get(item.key);

        Image packImage = new Image(content.region);
        // The pack image sits at the right end of the icon panel.
        packImage.setX(itemRow.getWidth()-packImage.getWidth()-gap *2);
        packImage.setY(imageBg.getY()+ gap);
        itemRow.addActor(packImage);

        Actor image = new Label(item.text, itemFont);
        image.setX((itemRow.getWidth()- image.getWidth())*0.5f);
        image.setY(imageBg.getY()+ imageBg.getHeight()+gap);
        itemRow.addActor(image);
        // The background grows to cover everything placed so far plus one gap.
        rowBg.setHeight(image.getY()+ image.getHeight()+gap);

        itemRow.setHeight(rowBg.getHeight());

        image = new Image(Textures.coinIcon);
        image.setX(imageBg.getX() +gap);
        // Coins use the upper part of the panel, while the reveal counts share one line near its
        // bottom, at 12% of its height.
        image.setY(imageBg.getY()+ imageBg.getHeight()*0.6f);
        itemRow.addActor(image);

        Label label = new Label("x" + content.coins, labelFont);
        label.setFontScale(0.75f);
        // Each count label starts at the middle of its icon and slightly below it, so it overlaps
        // the icon's lower right.
        label.setX(image.getX() +image.getWidth()*0.5f);
        label.setY(image.getY()-label.getHeight()*0.25f);
        itemRow.addActor(label);

        image = new Image(Textures.singleRevealIcon);
        image.setX(imageBg.getX() +gap);
        image.setY(imageBg.getY()+ imageBg.getHeight()*0.12f);
        itemRow.addActor(image);

        label = new Label("x" + content.singleRandomReveal, labelFont);
        label.setFontScale(0.75f);
        label.setX(image.getX() +image.getWidth()*0.5f);
        label.setY(image.getY()-label.getHeight()*0.25f);
        itemRow.addActor(label);

        Actor prevImage = image;
        image = new Image(Textures.fingerIcon);
        // Each icon after the first is placed 1.5 or 2 icon widths from the previous one, leaving
        // room for that icon's count label.
        image.setX(prevImage.getX() +prevImage.getWidth()*1.5f);
        image.setY(prevImage.getY());
        itemRow.addActor(image);

        Label prevLabel = label;
        label = new Label("x" + content.fingerReveal, labelFont);
        label.setFontScale(0.75f);
        label.setX(image.getX() +image.getWidth()*0.5f);
        label.setY(prevLabel.getY());
        itemRow.addActor(label);

        prevImage = image;
        image = new Image(Textures.multiRevealIcon);
        image.setX(prevImage.getX() +prevImage.getWidth()*2f);
        image.setY(prevImage.getY());
        itemRow.addActor(image);

        prevLabel = label;
        label = new Label("x" + content.multiRandomReveal, labelFont);
        label.setFontScale(0.75f);
        label.setX(image.getX() +image.getWidth()*0.5f);
        label.setY(prevLabel.getY());
        itemRow.addActor(label);

        prevImage = image;
        image = new Image(Textures.rocketIcon);
        image.setX(prevImage.getX() +prevImage.getWidth()*2f);
        image.setY(prevImage.getY());
        itemRow.addActor(image);

        prevLabel = label;
        label = new Label("x" + content.rocketReveal, labelFont);
        label.setFontScale(0.75f);
        label.setX(image.getX() +image.getWidth()*0.5f);
        label.setY(prevLabel.getY());
        itemRow.addActor(label);

        itemRow.setOrigin(Align.top);

        return itemRow;
    }

    /**
     * Reveals a group that was built at scale 0.5 and alpha 0. After the delay it scales to 1.05
     * in 0.2 s and then settles to 1 in 0.1 s, while a separate action fades it in over the first
     * 0.2 s.
     */
    private void popIn(Group image, float delay) {
        image.getColor().a = 0;
        DelayAction delayAct = Actions.delay(delay);
        ScaleToAction scaleTo1 = Actions.scaleTo(1.05f, 1.05f, 0.2f, Interpolation.fastSlow);
        ScaleToAction scaleTo2 = Actions.scaleTo(1, 1, 0.1f, Interpolation.slowFast);
        image.addAction(new SequenceAction(delayAct, scaleTo1, scaleTo2));
        image.addAction(new SequenceAction(Actions.delay(delay), Actions.fadeIn(0.2f)));
    }

    /**
     * Package-level entry to the private popOut.
     */
    static void popOutItem(ShopScreen screen, Group image, float delay, boolean isLast) {
        screen.popOut(image, delay, isLast);
    }

    /**
     * Reverse of popIn: a 0.08 s overshoot, then a shrink to nothing in 0.16 s, matched by a 0.24
     * s fade. Only a call with isLast appends hideAnimation, so it runs after that group has
     * vanished; if no call passes isLast, it never runs.
     */
    private void popOut(Group image, float delay, boolean isLast) {
        DelayAction delayAct = Actions.delay(delay);
        ScaleToAction scaleTo1 = Actions.scaleTo(1.05f, 1.05f, 0.08f, Interpolation.fastSlow);
        ScaleToAction scaleTo2 = Actions.scaleTo(0f, 0f, 0.16f, Interpolation.slowFast);
        SequenceAction seq = new SequenceAction();
        seq.addAction(delayAct);
        seq.addAction(scaleTo1);
        seq.addAction(scaleTo2);
        if (isLast) {
            RunnableAction action = new RunnableAction();
            action.setRunnable(hideAnimation);
            seq.addAction(action);
        }
        image.addAction(new SequenceAction(Actions.delay(delay), Actions.fadeOut(0.24f)));
        image.addAction(seq);
    }

    private Runnable hideAnimation = new HideAnimationTask(this);

    /**
     * Package-level entry to the private layoutRows.
     */
    static void showItems(ShopScreen screen, List<RewardItem> items) {
        screen.layoutRows(items);
    }

    /**
     * Opens a one-button message dialog on top of the shop.
     */
    private void showMessage(String title, String text) {
        BaseDialog dialog = new MessageDialog(
                getWidth(),
                getHeight(),
                gameScreen, title,text,
                Localization.getText("okay"), null);
        dialog.registerAs(2);
        addActor(dialog);
        dialog.show();
        // Turns touch back on for the whole stage root so the dialog can receive input; layoutRows
        // ends with the same call.
        getStage().getRoot().setTouchable(Touchable.enabled);
    }

    /**
     * Builds one narrow coin-pack tile: price button at the bottom, icon panel above it, coin
     * count at the top. The tile is the button width plus a gap on each side, and 4.5 times the
     * scaled button height tall; for example, rows 500 wide give a button 130 wide and a tile 130
     * + 2×15 = 160 wide.
     */
    private Group addPackRow(RewardItem item) {
        Group itemRow = new Group();
        actors.add(itemRow);
        itemRow.getColor().a = 0;
        itemRow.setScale(0.5f);
        Image rowBg = new Image(NinePatches.rowBackground);
        rowBg.setColor(Colors.rowColor);
        itemRow.addActor(rowBg);

        Image iconBg = new Image(NinePatches.iconBackground);
        iconBg.setColor(Colors.iconColor);
        itemRow.addActor(iconBg);

        TextButton button = new TextButton(item.price, buttonStyle);
        button.setName(item.key);
        button.addListener(clickListener);
        button.setWidth(rows.getWidth()*0.26f);
        button.setTransform(true);
        // Scaled less across than up and down; the centering below uses the scaled width.
        button.setScaleX(0.95f);
        button.setScaleY(0.8f);
        if (button.getLabel().getPrefWidth()> button.getWidth()*maxRatio) {
            button.getLabel().setFontScale(button.getWidth()*maxRatio/ button.getLabel().getPrefWidth());
        }
        itemRow.addActor(button);

        ItemContent content = itemInfos.get(item.key);
        Image image = new Image(content.region);
        itemRow.addActor(image);

        Label label = new Label(""+content.coins, itemFont);
        label.setAlignment(Align.center);
        // A coin count wider than the button is shrunk to 90% of the button width.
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
        // The count sits at the top, with a fifth of its height as the top margin.
        label.setY(itemRow.getHeight()-label.getHeight()*1.2f);
        // The panel starts one gap up, under the button, which starts at 1.3 gaps, and ends half a
        // label height below the count.
        iconBg.setSize(button.getWidth(), label.getY()-label.getHeight()*0.5f);
        iconBg.setX(gap);
        iconBg.setY(gap);

        image.setX((itemRow.getWidth()-image.getWidth())*0.5f);
        // The pack image's bottom sits at 45% of the panel height, above the button.
        image.setY(iconBg.getY()+ iconBg.getHeight()*0.45f);

        itemRow.setOrigin(Align.top);

        return itemRow;
    }

	/**
	 * Builds the whole list from bottom to top: two rows of three coin tiles, the coins header,
	 * four combo rows, the combo header and, only while ads are not removed, the remove-ads row
	 * and one-time header. It needs at least ten items, or eleven when the remove-ads row is
	 * shown, since index 10 is that row. It must run after setup, which provides sizes, fonts and
	 * buttonStyle.
	 */
	private void layoutRows(List<RewardItem> items) {
		// A fresh list, so the pop-in covers only the actors built by this call.
		actors = new Array<>();

		// rows are stacked bottom-up inside the scroll pane
		thirdRow = addPackRow(items.get(2));
		// Items 2, 1 and 0 go left to right along the bottom, so item 0 is the rightmost tile.
		thirdRow.setX(0);
		thirdRow.setY(padding);
		rows.addActor(thirdRow);

		// Spacing for three tiles spread across the full width. Tiles are 0.32 of the rows width,
		// so each space is 0.02 of it; with a width of 500, tiles of 160 and spaces of 10 put the
		// tiles at x 0, 170 and 340, ending exactly at 500.
		float offset = (rows.getWidth()- thirdRow.getWidth()*3)*0.5f;
		secondCoinRow = addPackRow(items.get(1));
		secondCoinRow.setX(thirdRow.getX()+ thirdRow.getWidth()+offset);
		secondCoinRow.setY(padding);
		rows.addActor(secondCoinRow);

		firstRow = addPackRow(items.get(0));
		firstRow.setX(secondCoinRow.getX()+ secondCoinRow.getWidth()+offset);
		firstRow.setY(padding);
		rows.addActor(firstRow);

		// The second tile row keeps x at 0 and holds items 5, 4 and 3 from left to right.
		sixthCoinRow = addPackRow(items.get(5));
		sixthCoinRow.setY(firstRow.getY()+ firstRow.getHeight()+ padding);
		rows.addActor(sixthCoinRow);

		fifthRow = addPackRow(items.get(4));
		fifthRow.setX(sixthCoinRow.getX()+ sixthCoinRow.getWidth()+offset);
		fifthRow.setY(sixthCoinRow.getY());
		rows.addActor(fifthRow);

		fourthRow = addPackRow(items.get(3));
		fourthRow.setX(fifthRow.getX()+ fifthRow.getWidth()+offset);
		fourthRow.setY(sixthCoinRow.getY());
		rows.addActor(fourthRow);

		coinsHeader = addInfoCell(Colors.coinsHeaderColor, Localization.getText("coins"));
		coinsHeader.setX((rows.getWidth()- coinsHeader.getWidth())*0.5f);
		// Each header has double padding below it and triple padding above it, so sections sit
		// farther apart than the rows inside them.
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

        comboHeader = addInfoCell(Colors.comboHeaderColor, Localization.getText("combo_packs"));
        comboHeader.setX((rows.getWidth()- comboHeader.getWidth())*0.5f);
        comboHeader.setY(itemRow9.getY()+ itemRow9.getHeight()+ padding *2);
        rows.addActor(comboHeader);

        // While ads are removed, neither this row nor the one-time header is built, and the stack
        // ends at the combo header.
        if (!gameScreen.game.shop.isAdsRemoved()) {
            removeAdsRow = addCompactRow(items.get(10));
            removeAdsRow.setY(comboHeader.getY()+ comboHeader.getHeight()+ padding *3);
            rows.addActor(removeAdsRow);

            oneTimeHeader = addInfoCell(Colors.oneTimeHeaderColor, Localization.getText("one_time_packs"));
            oneTimeHeader.setX((rows.getWidth()- oneTimeHeader.getWidth())*0.5f);
            oneTimeHeader.setY(removeAdsRow.getY()+ removeAdsRow.getHeight()+ padding *2);
            rows.addActor(oneTimeHeader);
        }

        // oneTimeHeader stays null unless the remove-ads branch ran, so the rows height ends at
        // whichever header is topmost.
        Actor upperBound = oneTimeHeader;
        if (upperBound != null) {
            rows.setHeight(upperBound.getY()+ oneTimeHeader.getHeight());
        } else {
            rows.setHeight(comboHeader.getY()+ comboHeader.getHeight());
        }

        ScrollPane scroll = new ScrollPane(rows, new ScrollPane.ScrollPaneStyle());
        scroll.setFadeScrollBars(false);
        // The scroll area runs from the bottom of the screen up to the header panel's y minus
        // padding, keeping the list below the panel.
        scroll.setSize(rows.getWidth(), content.getY()- padding);
        scroll.setX((getWidth()- scroll.getWidth())*0.5f);
        addActor(scroll);

        // Walks the actors backwards, so the last one built, the topmost header, pops in first and
        // each one built before it follows 0.1 s later. With 14 actors, the bottom-left tile waits
        // 1.3 s.
        for (int i=actors.size-1;i>=0;i--) {
            Group actor = actors.get(i);
            popIn(actor, (actors.size-1-i)*0.1f);
        }
        Actor glowActor = loadingSpinner;
        if (glowActor!=null) {
            glowActor.remove();
        }
		getStage().getRoot().setTouchable(Touchable.enabled);
	}

    /**
     * Like addItemRow but without the contents icons: a centered pack image on a panel sized to
     * it, with the title above. It is used for the remove-ads row.
     */
    private Group addCompactRow(RewardItem item) {
        Group itemRow = new Group();

        actors.add(itemRow);
        itemRow.getColor().a = 0;
        itemRow.setScale(0.5f);
        itemRow.setWidth(rows.getWidth());

        Image rowBg = new Image(NinePatches.rowBackground);
        rowBg.setWidth(itemRow.getWidth());
        itemRow.addActor(rowBg);
        rowBg.setColor(Colors.rowColor);
        TextButton button = new TextButton(item.price, buttonStyle);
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

        Image imageBg = new Image(NinePatches.iconBackground);
        imageBg.setWidth(itemRow.getWidth()-gap *2);
        imageBg.setColor(Colors.iconColor);
        imageBg.setX(gap);
        imageBg.setY(button.getY()+ button.getHeight()* button.getScaleY()+gap);
        itemRow.addActor(imageBg);

        ItemContent content = itemInfos.get(item.key);

        Image image = new Image(content.region);
        image.setX((itemRow.getWidth()-image.getWidth())*0.5f);
        image.setY(imageBg.getY()+ gap *2);
        itemRow.addActor(image);
        // The panel height is set once the image is known: the image height plus four gaps, with
        // the image two gaps up, so the image is vertically centered.
        imageBg.setHeight(image.getHeight()+ gap *4);

        Actor label = new Label(item.text, itemFont);
        label.setX((itemRow.getWidth()- label.getWidth())*0.5f);
        label.setY(imageBg.getY()+ imageBg.getHeight()+gap);
        itemRow.addActor(label);
        rowBg.setHeight(label.getY()+ label.getHeight()+gap);

        itemRow.setHeight(rowBg.getHeight());

        itemRow.setOrigin(Align.top);

        return itemRow;
    }

    public void setup(List<RewardItem> items) {
        // Rows are 75% of the screen width on wide screens and 90% otherwise, and padding and gap
        // are each 3% of that; for example, a 1000-wide screen that is not wide gives rows 900
        // wide and a padding of 27.
        rows.setWidth(((EffectUtils.isWideScreen()) ? 0.75f : 0.9f)*getWidth());
		padding = rows.getWidth()*0.03f;
		gap = rows.getWidth()*0.03f;
        String path = AssetLoader.SMALL_FONT;
        BitmapFont priceBitmapFont = assets.get(path, BitmapFont.class);
        priceFont = new Label.LabelStyle(priceBitmapFont, Colors.priceColor);
        path = AssetLoader.SHOP_ITEM_FONT;
        BitmapFont itemBitmapFont = assets.get(path, BitmapFont.class);
        itemFont = new Label.LabelStyle(itemBitmapFont, Colors.itemColor);
        // The button label style copies the item style and adds a checked-button background.
        buttonFont = new Label.LabelStyle(itemFont);
        buttonFont.background = new TextureRegionDrawable(Textures.buttonChecked);
        path = AssetLoader.SMALL_FONT;
        BitmapFont labelBitmapFont = assets.get(path, BitmapFont.class);
        labelFont = new Label.LabelStyle(labelBitmapFont, Colors.labelColor);

        content = new Group();
        addActor(content);

        // The header panel starts just above the visible area and slides down at the end of setup.
        content.setY(getHeight());
        Image contentBg = new Image(NinePatches.panelBackground);
        contentBg.setWidth(getWidth());
        // The panel is 1.5 times the counter's height.
        contentBg.setHeight(topBar.counter.getHeight()*1.5f);
        contentBg.setColor(Colors.panelColor);
        content.setSize(contentBg.getWidth(), contentBg.getHeight());
        content.addActor(contentBg);

        // The counter's position in the top bar is recorded before the counter is moved into the
        // panel.
        savedX = topBar.counter.getX();
        savedY = topBar.counter.getY();
        topBar.counter.remove();
        // Margin from the screen edge for both the counter and the close button, set to 10% of the
        // counter width.
        float margin = topBar.counter.getWidth()*0.1f;
        topBar.counter.setX(margin);
        topBar.counter.setY((content.getHeight()- topBar.counter.getHeight()* topBar.counter.getScaleY())*0.5f);
        content.addActor(topBar.counter);
        topBar.counter.badge.setActive(true);

        ImageButton.ImageButtonStyle toggleStyle = new ImageButton.ImageButtonStyle();
        toggleStyle.up = new TextureRegionDrawable(Textures.toggleOn);
        toggleStyle.down = new TextureRegionDrawable(Textures.toggleOff);
        ImageButton closeButton = new ImageButton(toggleStyle);
        closeButton.setTransform(true);
        closeButton.setX(content.getWidth()-margin- closeButton.getWidth()* closeButton.getScaleX());
        closeButton.setY((content.getHeight()- closeButton.getHeight()* closeButton.getScaleY())*0.5f);
        content.addActor(closeButton);
        UiUtils.caption(closeButton, Localization.getText("back"), Align.center, gameScreen.game.assets);
        // The back button and close() both go through closeListener.
        closeButton.addListener(closeListener);

        path = AssetLoader.SMALL_FONT;
        BitmapFont headerBitmapFont = assets.get(path, BitmapFont.class);
        headerFont = new Label.LabelStyle(headerBitmapFont, Colors.headerColor);
        shopLabel = new Label(Localization.getText("shop"), headerFont);
        shopLabel.setFontScale(1.4f);
        // The title is enlarged to 1.4 but capped at 40% of the panel width.
        if (shopLabel.getWidth() > content.getWidth()*0.4f) {
            shopLabel.setFontScale(content.getWidth()*0.4f/shopLabel.getWidth());
        }

        shopLabel.setAlignment(Align.center);
        shopLabel.setX((getWidth()- shopLabel.getWidth())*0.5f);
        content.addActor(shopLabel);
        shopLabel.setY((content.getHeight()- shopLabel.getHeight())*0.5f);

        // buttonStyle must exist before layoutRows runs, because every price button is built from
        // it.
        buttonStyle = new TextButton.TextButtonStyle();

        path = AssetLoader.SMALL_FONT;
        buttonStyle.font = assets.get(path, BitmapFont.class);
        buttonStyle.fontColor = Colors.buttonColor;

        buttonStyle.up = new NinePatchDrawable(NinePatches.buttonUp);
        buttonStyle.down = new NinePatchDrawable(NinePatches.buttonDown);

        // Slides the panel to the top edge over 0.15 s; the sequence starts ShowItemsTask only
        // after the slide ends.
        MoveToAction shift = Actions.moveTo(content.getX(), getHeight()-content.getHeight(), 0.15f, Interpolation.fastSlow);

        RunnableAction itemsAction = new RunnableAction();
        itemsAction.setRunnable(
            new ShowItemsTask(this, items)
        );
        content.addAction(new SequenceAction(shift,itemsAction));
	}

    /**
     * Toggles the counter's badge, and does nothing when the counter has no badge.
     */
    public void setActive(boolean active) {
        if (topBar.counter.badge != null) {
            topBar.counter.badge.setActive(active);
        }
    }

    /**
     * Pushes the shop onto the screen's dialog stack; the constructor calls this.
     */
    public void attachTo(GameScreen game) {
        game.dialogStack.push(this);
    }

    /**
     * Runs the close listener directly, with no event and no actor.
     */
    public void close() {
        closeListener.changed(null, null);
    }

	/**
	 * The numeric answer is passed into the localized error text.
	 */
	public void showIapError(int answer) {
		showMessage(Localization.getText("iap_error"), Localization.getFormattedText("iap_error_text", answer));
	}

	/**
	 * Starts closing and reports done at once, without waiting for any close animation.
	 */
	@Override
	public boolean isDone() {
	    close();
		return true;
	}
}

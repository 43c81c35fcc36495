/*
 * Builds the remove-ads offer dialog: a wrapped description, a price tag showing the shop's price
 * and a buy button. The close button and the buy button both block stage input and close the
 * dialog, and the buy button first sets buyRequested. onDismissed re-enables input, removes the
 * dialog and, only when buyRequested is set, calls the screen's shopButtonListener, while onShow
 * clears the flag each time the dialog appears.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

public class RemoveAdsScreen extends BaseDialog {

	/**
	 * Set by PurchaseListener and reset in onShow; decides whether dismissal goes on to the shop
	 * button listener.
	 */
	boolean buyRequested;

	public RemoveAdsScreen(float screenW, float screenH, GameScreen screen) {
		super(screenW, screenH, screen);
		content.setSize(screenW * 0.7f, screenH * 0.6f);
		setupBackground();
		setTitle(Localization.getText("remove_ads"));
		addCloseButton();
		RemoveAdsDismissListener listener = new RemoveAdsDismissListener(this);
		closeButton.addListener(listener);
		String fontPath = AssetLoader.primaryFont;
		Label.LabelStyle labelCfg = new Label.LabelStyle(screen.game.assets.get(fontPath, BitmapFont.class), Colors.dialogText);
		Label desc = new Label(Localization.getText("remove_ads_desc"), labelCfg);
		desc.setAlignment(Align.center);
		desc.setWrap(true);
		desc.setWidth(content.getWidth() * 0.8f);
		if (desc.getWidth() > (content.getWidth() * 0.8f)) {
			desc.setFontScale((content.getWidth() * 0.8f) / desc.getWidth());
		}
		desc.setX((content.getWidth() - desc.getWidth()) * 0.5f);
		desc.setY(content.getHeight() * 0.6f);
		content.addActor(desc);
		TextButton.TextButtonStyle btnCfg = new TextButton.TextButtonStyle();
		String btnFontPath = AssetLoader.secondaryFont;
		btnCfg.font = screen.game.assets.get(btnFontPath, BitmapFont.class);
		btnCfg.fontColor = Colors.buyButtonText;
		btnCfg.up = new NinePatchDrawable(NinePatches.buttonUp);
		btnCfg.down = new NinePatchDrawable(NinePatches.buttonDown);
		TextButton buyBtn = new TextButton(Localization.getText("buy"), btnCfg);
		buyBtn.getLabel().setFontScale(1f);
		buyBtn.setWidth(content.getWidth() * 0.7f);
		buyBtn.setX((content.getWidth() - buyBtn.getWidth()) * 0.5f);
		buyBtn.setY(getHeight() * 0.03f);
		content.addActor(buyBtn);
		PurchaseListener purchaseListener = new PurchaseListener(this);
		buyBtn.addListener(purchaseListener);
		Actor priceTag = new Image(Textures.priceTag);
		Label.LabelStyle priceCfg = new Label.LabelStyle();
		priceCfg.fontColor = Colors.priceText;
		priceCfg.font = screen.game.assets.get(AssetLoader.primaryFont, BitmapFont.class);
		Label price = new Label(screen.game.shop.getPrice(), priceCfg);
		price.setAlignment(Align.center);
		// The price text is shrunk to fit 52% of the tag width, e.g. a 200-wide tag allows 104, so
		// a 130-wide price gets font scale 0.8.
		if (price.getPrefWidth() > (priceTag.getWidth() * 0.52f)) {
			price.setFontScale((priceTag.getWidth() * 0.52f) / price.getPrefWidth());
		}
		// Adding price to priceContainer below moves it out of content, since a scene2d actor has
		// a single parent.
		content.addActor(price);
		Group priceContainer = new Group();
		priceContainer.setSize(priceTag.getWidth(), priceTag.getHeight());
		priceContainer.setOrigin(Align.center);
		priceContainer.setX((content.getWidth() - priceContainer.getWidth()) * 0.5f);
		priceContainer.setY(content.getHeight() * 0.3f);
		content.addActor(priceContainer);
		priceContainer.addActor(priceTag);
		priceContainer.addActor(price);
		// The left 29.8% of the tag is kept clear and the price goes 40% of the way into the rest;
		// a 200-wide tag and 80-wide price give x = 59.6 + 60.4 × 0.4 ≈ 83.8.
		float coinW = priceTag.getWidth() * 0.298f;
		price.setX(coinW + ((priceTag.getWidth() - coinW - price.getWidth()) * 0.4f));
		price.setY((priceTag.getHeight() - price.getHeight()) * 0.5f);
	}

	@Override
	protected void onDismissed() {
		super.onDismissed();
		getStage().getRoot().setTouchable(Touchable.enabled);
		remove();
		// The shop listener runs only after the dialog is removed, and receives a null event and
		// actor.
		if (buyRequested) {
			screen.shopButtonListener.changed(null, null);
		}
	}

	@Override
	protected void onOpened() {
		super.onOpened();
		// Stage input is enabled once the dialog has opened.
		getStage().getRoot().setTouchable(Touchable.enabled);
	}

	@Override
	public void onShow() {
		super.onShow();
		// Each showing starts without a pending purchase, so an earlier buy press does not carry
		// over.
		buyRequested = false;
	}
}

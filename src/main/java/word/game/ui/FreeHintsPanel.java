/*
 * Builds a dialog that invites the player to watch an ad for free hints, with a wrapped message, a
 * hints icon, a watch button and a reward badge, all placed inside the inherited content group.
 * The constructor first sizes the content height from the message, the button nine-patch, the icon
 * and the badge. It then places each actor relative to ones already placed, so the order of
 * placement matters. The close and watch buttons each get a listener that holds this panel.
 * rewardPending is cleared on show and on back press, and onClosed runs the constructor's callback
 * only if the flag is set at that moment.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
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

public class FreeHintsPanel extends BaseDialog {
	/**
	 * Package-visible, so code in the same package can set it; onClosed reads it to decide whether
	 * the ad callback runs.
	 */
	boolean rewardPending;
	private Runnable onWatchDone;
	/**
	 * Used only in the watch button's Y offset; at 1.0 that correction term is zero.
	 */
	private float scale = 1.0F;
	private Image hintsIcon;
	private TextButton watchButton;
	private Group rewardBadge;

	public FreeHintsPanel(float w, float h, GameScreen screen, Runnable onAdWatched) {
		super(w, h, screen);
		Group content = this.content;
		content.setWidth(w * 0.7F);
		String fontName = AssetLoader.MAIN_FONT;
		Label.LabelStyle fontStyle = new Label.LabelStyle(screen.game.assets.get(fontName, BitmapFont.class), Colors.DIALOG_TEXT);
		String message = Localization.getText("ad_invite");
		Label messLabel = new Label(message, fontStyle);
		messLabel.setAlignment(Align.center);
		messLabel.setWrap(true);
		messLabel.setWidth(this.content.getWidth() * 0.8F);
		if (messLabel.getWidth() > this.content.getWidth() * 0.8F) {
			messLabel.setFontScale(this.content.getWidth() * 0.8F / messLabel.getWidth());
		}

		content = this.content;
		// Height is the message height plus the button patch's total height, 2.2 icon heights and
		// one badge height. For example 60 + 100 + 2.2 × 80 + 50 gives 386.
		float adTableHeight = messLabel.getHeight() + NinePatches.WATCH_BUTTON_UP.getTotalHeight() + Textures.HINTS_ICON.getRegionHeight() * 2.2F + Textures.AD_REWARD_BADGE.getRegionHeight();
		content.setHeight(adTableHeight);
		this.setupBackground();
		this.onWatchDone = onAdWatched;
		this.setTitle(Localization.getText("free_hints"));
		this.addCloseButton();
		this.closeButton.addListener(new ReturnListener(this));
		this.hintsIcon = new Image(Textures.HINTS_ICON);
		this.hintsIcon.setOrigin(Align.center);
		this.hintsIcon.setX((this.content.getWidth() - this.hintsIcon.getWidth()) * 0.5F);
		// Puts the icon at 35% of the free vertical space, which is below the centre of the
		// content.
		this.hintsIcon.setY((this.content.getHeight() - this.hintsIcon.getHeight()) * 0.35F);
		this.content.addActor(this.hintsIcon);
		messLabel.setX((this.content.getWidth() - messLabel.getWidth()) * 0.5F);
		// centre the message between the icon and the header
		float dY = this.titleGroup.getY() - (this.hintsIcon.getY() + this.hintsIcon.getHeight());
		// Example: icon top at 200, title at 300 and label height 40 give dY 100, so the label's Y
		// is 200 + 30 = 230.
		messLabel.setY(this.hintsIcon.getY() + this.hintsIcon.getHeight() + (dY - messLabel.getHeight()) * 0.5F);
		this.content.addActor(messLabel);
		TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
		buttonStyle.font = screen.game.assets.get(AssetLoader.ACCENT_FONT, BitmapFont.class);
		buttonStyle.fontColor = Colors.WATCH_BUTTON_TEXT;
		buttonStyle.up = new NinePatchDrawable(NinePatches.WATCH_BUTTON_UP);
		buttonStyle.down = new NinePatchDrawable(NinePatches.WATCH_BUTTON_DOWN);
		this.watchButton = new TextButton(Localization.getText("watch"), buttonStyle);
		this.watchButton.getLabel().setFontScale(1.0F);
		this.watchButton.getLabel().setFontScale(1.2F);
		this.watchButton.setWidth(this.content.getWidth() * 0.8F);
		this.watchButton.setOrigin(Align.center);
		this.watchButton.setX((this.content.getWidth() - this.watchButton.getWidth()) * 0.5F);
		// With scale 1.0 this is 3% of the whole dialog's height, not of the content's height.
		this.watchButton.setY(this.getHeight() * 0.03F - this.watchButton.getHeight() * (1.0F - this.scale) * 0.5F);
		this.content.addActor(this.watchButton);
		this.watchButton.addListener(new AcceptListener(this));
		Image adBg = new Image(Textures.AD_REWARD_BADGE);
		fontName = AssetLoader.MAIN_FONT;
		fontStyle = new Label.LabelStyle(screen.game.assets.get(fontName, BitmapFont.class), Color.WHITE);
		Label amountLabel = new Label("20", fontStyle);
		amountLabel.setFontScale(1.1F);
		amountLabel.setAlignment(Align.center);
		this.rewardBadge = new Group();
		this.rewardBadge.addActor(adBg);
		this.rewardBadge.addActor(amountLabel);
		this.rewardBadge.setSize(adBg.getWidth(), adBg.getHeight());
		this.rewardBadge.setOrigin(Align.center);
		// The badge starts at zero scale, so it is not drawn at visible size until something
		// scales it up.
		this.rewardBadge.setScale(0.0F);
		// the amount is centred in the part of the badge right of its icon
		float shift = 0.298F * adBg.getWidth();
		// Example: badge width 200 gives a shift of 59.6, and a label 40 wide then sits at 59.6 +
		// (200 − 59.6 − 40) / 2 = 109.8.
		amountLabel.setX(shift + (adBg.getWidth() - shift - amountLabel.getWidth()) * 0.5F);
		amountLabel.setY((this.rewardBadge.getHeight() - amountLabel.getHeight()) * 0.5F);
		dY = this.hintsIcon.getY() - (this.watchButton.getY() + this.watchButton.getHeight());
		this.rewardBadge.setX((this.content.getWidth() - this.rewardBadge.getWidth() * amountLabel.getFontScaleX()) * 0.5F);
		// Centres the badge vertically in the gap between the top of the watch button and the
		// bottom of the icon.
		this.rewardBadge.setY(this.watchButton.getY() + this.watchButton.getHeight() + dY * 0.5F - this.rewardBadge.getHeight() * 0.5F);
		this.content.addActor(this.rewardBadge);
	}

	@Override
	protected void onClosed() {
		super.onClosed();
		// Turns input on the stage root back on, so the rest of the UI takes touches again once
		// this dialog is closed.
		this.getStage().getRoot().setTouchable(Touchable.enabled);
		this.remove();
		// The callback runs only after the panel has left the stage, and only when a reward was
		// flagged.
		if (this.rewardPending) {
			this.onWatchDone.run();
		}

	}

	@Override
	protected void onOpened() {
		super.onOpened();
		this.getStage().getRoot().setTouchable(Touchable.enabled);
	}

	@Override
	public void onShow() {
		super.onShow();
		// Each showing starts with no reward pending.
		this.rewardPending = false;
	}

	@Override
	public boolean onBackPressed() {
		// The flag is cleared before close, so backing out never triggers the ad callback.
		this.rewardPending = false;
		this.close();
		return true;
	}

}

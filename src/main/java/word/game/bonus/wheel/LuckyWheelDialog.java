/*
 * Runs the lucky wheel dialog, from spinning the wheel through showing and applying the prize. A
 * spin click either consumes a spin at once or waits for a rewarded video, whose callback consumes
 * it. consumeSpin locks input, lowers spinsLeft, stores the spin time and starts the wheel. When
 * the wheel finishes, it calls onSpinFinished, which schedules the result overlay. From there,
 * runnables chain the panel animation, tap hint, prize reveal and collectPrize. Closing restores
 * stage input and resumes the level screen's idle timer.
 */
package word.game.bonus.wheel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Array;

import word.game.anim.Interpolations;
import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.theme.Colors;
import word.game.theme.Config;
import word.game.effect.Toggleable;
import word.game.flow.GameScreen;
import word.game.flow.LevelScreen;
import word.game.services.AdService;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.level.FloatingParticle;
import word.game.ui.BaseDialog;
import word.game.reward.ItemContent;
import word.game.particle.ConfettiEffect;

public class LuckyWheelDialog extends BaseDialog {
	private WheelGroup wheel ;
		
	/**
	 * Starts at 3, so a value of 3 means no spin has been used yet; onSpinClicked and close both
	 * test for exactly 3.
	 */
	int spinsLeft;
	
	TextButton spinButton ;

	ConfettiEffect particles;

	Label messageLabel ;

	private Group resultGroup;

	/**
	 * Fraction of the result panel height used to place the ribbon, sparkles, shine and prize
	 * icon, so these elements line up at one height.
	 */
	float ratio = .4f;
	private Image resultPanelImage ;

	private Image ribbonImage;
	Array<Image> sparkles;
	Array<FloatingParticle> blinkers;
	Image prizeIcon ;
	Image shineImage;
	private Label.LabelStyle labelStyle;

	private Image spinAgainIcon;
	Group tapHintGroup;

	Color overlayColor;

	Label hintLabel;

	/**
	 * Passed to showRewardedVideo; setActive ignores its argument and consumes a spin whenever it
	 * is called.
	 */
	private Toggleable adListener = new Toggleable() {

		@Override
		public void setActive(boolean enable) {
			 consumeSpin();
		}
	};
	/**
	 * Handed to WheelGroup as its finish callback. It keeps the whole stage untouchable and runs
	 * ShowOverlayRunnable after a 0.3 second delay.
	 */
	private Runnable onSpinFinished = new Runnable() {

		@Override
		public void run() {
			getStage().getRoot().setTouchable(Touchable.disabled);
			addAction(Actions.sequence(Actions.delay(.3f), Actions.run(new ShowOverlayRunnable(LuckyWheelDialog.this))));
		}
	};

	InputListener inputListener = new TouchListener(this);
	Group resultOverlay ;
	/**
	 * The idle timer paused here on a LevelScreen is resumed in onClosed.
	 */
	public LuckyWheelDialog(float dialogWidth, float dialogHeight, GameScreen currentScreen) {
		super(dialogWidth, dialogHeight, currentScreen);

		if (currentScreen instanceof LevelScreen) {
			LevelScreen ls = (LevelScreen) currentScreen;
			ls.pauseIdleTimer();
		}
		
		// Content is made tall enough for one and a half wheel frames plus one button height,
		// leaving room below the centred wheel for the spin button.
		content.setSize(dialogWidth * .8f, 1.5f * Textures.wheelFrame.getRegionHeight() + NinePatches.buttonUp.getTotalHeight());
		setupBackground();

		setTitle(Localization.getText("lucky_wheel_dialog_title"));
		
		addCloseButton();
		
		closeButton.setScale(1f);

		closeButton.addListener(new CloseClickListener(this));
		
		wheel = new WheelGroup(onSpinFinished, currentScreen.game.assets);
		wheel.setX((content.getWidth() - wheel.getWidth()) * .5f);
		wheel.setY((content.getHeight() - wheel.getHeight()) * .5f);
		wheel.setOrigin(Align.center);
		content.addActor(wheel);

		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		style.font = currentScreen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class);
		style.fontColor = Colors.spinButtonText;
		style.up = new NinePatchDrawable(NinePatches.buttonUp);
		style.down = new NinePatchDrawable(NinePatches.buttonDown);
		style.disabled = new NinePatchDrawable(NinePatches.buttonDisabled);
		spinButton = new TextButton(Localization.getText("spin_btn_label"), style);
		spinButton.getLabel().setFontScale(.9f);
		spinButton.setWidth(wheel.getWidth() * .9f); 
		spinButton.setX((content.getWidth() - spinButton.getWidth()) * .5f);
		// Uses the dialog height, not the content height, to place the button near the bottom.
		spinButton.setY(getHeight() * .03f);
		spinButton.setOrigin(Align.center);
		content.addActor(spinButton);
		
		spinsLeft = 3;

		spinButton.addListener(new SpinButtonListener(this));
	}

	/**
	 * Does nothing once spinsLeft reaches 0, so the button stays disabled from consumeSpin. Calls
	 * particles.resetAll, so startParticles must have run first. The video icon is added once, and
	 * only while an enabled ad service exists. With spinsLeft 2 the label is formatted with 2.
	 */
	final void refreshSpinButton() {
		if (spinsLeft > 0) {
			particles.resetAll();
			
			if(spinAgainIcon == null) {
				AdService adService = screen.game.adService;
				if(adService != null && adService.isEnabled()) {
					spinAgainIcon = new Image(Textures.videoIcon);
					spinAgainIcon.setScale(.9f);
					spinAgainIcon.setX(spinButton.getWidth() * .1f);
					spinAgainIcon.setY((spinButton.getHeight() - spinAgainIcon.getHeight()) * .5f);
					spinButton.addActor(spinAgainIcon);
				}
			}
			
			spinButton.setText(" " + Localization.getFormattedText("spin_again", spinsLeft));
			spinButton.setDisabled(false);
			
		} 
	}
	
	/**
	 * Fades the tap hint over 0.3 seconds, then runs RevealPrizeRunnable.
	 */
	private void dismissTapHint() {
		tapHintGroup.addAction(Actions.sequence(Actions
				.fadeOut(0.3f), Actions.run(new RevealPrizeRunnable(this))));
	}

	/**
	 * Copies the wheel result's amount into the one ItemContent field matching its type; for
	 * example COINS with amount 50 sets item.coins to 50. Any other type leaves the item with no
	 * field set.
	 */
	final void collectPrize() {
		Reward r = wheel.result;
		ItemContent item = new ItemContent();
		if (r.type == RewardType.COINS) {
			item.coins = r.amount;
		} else if (r.type == RewardType.SINGLE_RANDOM_REVEAL) {
			item.singleRandomReveal = r.amount;
		} else if (r.type == RewardType.FINGER_REVEAL) {
			item.fingerReveal = r.amount;
		} else if (r.type == RewardType.MULTI_RANDOM_REVEAL) {
			item.multiRandomReveal = r.amount;
		} else if (r.type == RewardType.ROCKET_REVEAL) {
			item.rocketReveal = r.amount;
		} 
		
		screen.applyReward(item);	
		
		dismissTapHint();
	}

	

	/**
	 * The confetti is created lazily at the tap hint's size, so tapHintGroup must already exist.
	 * Later calls only restart it, and draw checks the running flag.
	 */
	final void startParticles() {
		if (particles == null) {
			particles = new ConfettiEffect(tapHintGroup.getWidth(), tapHintGroup.getHeight(), 100);
		}

		particles.running = true;
	}

	final void onSpinClicked() {
		// The first spin is free; further spins need a rewarded video when ads are available.
		if (spinsLeft == 3 || screen.game.adService == null || !screen.game.adService.isEnabled()) {
			consumeSpin();
		} else {
			// If no video is ready, the close button is re-enabled and the method returns without
			// spending a spin.
			if (!screen.game.adService.isVideoReady()) {
				screen.showToast(Localization.getText("no_video"));
				closeButton.setDisabled(false);
				return;
			}
			// The spin is consumed later, when the ad service calls adListener.
			screen.game.adService.showRewardedVideo(adListener );
		}
	}

	/**
	 * resultOverlay must exist before this runs. The first call builds the group; later calls make
	 * the overlay visible again at full alpha. The animation waits 0.3 seconds, squashes Y to 0.7,
	 * then moves the panel to the vertical centre while stretching Y to 1.5, and finally runs
	 * ShowTapHintRunnable.
	 */
	final void showResultPanel() {
		if (resultGroup == null) {
			resultGroup = new Group();
			resultOverlay.addActor(resultGroup);
		} else {
			resultOverlay.setVisible(true);
			resultOverlay.getColor().a = 1;
		}

		if (resultPanelImage == null) {
			resultPanelImage = new Image(Textures.resultPanel);
			resultGroup.setSize(resultPanelImage.getWidth(), resultPanelImage.getHeight());
			resultGroup.setX((resultOverlay.getWidth() - resultGroup.getWidth()) * .5f);
			resultGroup.addActor(resultPanelImage);
		}

		// Reset on every call so the move animation always starts from 20% of the overlay height.
		resultGroup.setY(resultOverlay.getHeight() * .2f);
		
		if (ribbonImage == null) {
			ribbonImage = new Image(Textures.resultRibbon);
			ribbonImage.setX((resultPanelImage.getWidth() - ribbonImage.getWidth()) * .5f);
			resultGroup.addActor(ribbonImage);
		}		
		
		ribbonImage.setY(resultPanelImage.getHeight() * ratio);
		resultGroup.addAction(new SequenceAction(Actions.delay(.3f), Actions.scaleTo(1f, .7f,  .2f), 
					Actions.parallel(Actions.moveTo(resultGroup.getX(),( resultOverlay.getHeight() - resultGroup.getHeight()) * .5f, .15f, Interpolation.sineIn), Actions.scaleTo(1f, 1.5f,  .15f , Interpolation.sineIn)), 
				Actions.delay(.1f), Actions.run(new ShowTapHintRunnable(this)))
			
				);

	}

	/**
	 * Raises the ribbon to the tap hint's height and undoes the 1.5 Y stretch from showResultPanel
	 * before building the sparkle effects.
	 */
	final void revealPrize() {
		ribbonImage.addAction(Actions.moveTo(ribbonImage.getX(), tapHintGroup.getHeight(), .3f, Interpolation.sineIn));
		
		resultGroup.addAction(Actions.scaleTo(1f, 1f, .1f, Interpolation.sineIn));

		createSparkles();
		
		if (!Config.soundOff) {
			screen.game.assets.get("sfx/wheel_spin.mp3", Sound.class).play(
					1f);
		}
	}

	/**
	 * The 25 sparkle images are built once and reused on later reveals.
	 */
	private void createSparkles() {
		if (sparkles == null) {
			sparkles = new Array<Image>();
			TextureRegionDrawable reg = new TextureRegionDrawable(Textures.sparkle);
			for (int i = 0; i < 25; i++) {
				Actor s = new Image(reg);
				s.setOrigin(Align.bottom);
				s.setX(resultPanelImage.getX() + (resultPanelImage.getWidth() - s.getWidth()) * .5f);
				s.setY(resultPanelImage.getY() + resultPanelImage.getHeight() * ratio  * 1.1f  );
				resultGroup.addActor(s);

				sparkles.add((Image) s);
			}
		}

		// Each sparkle tilts 51 degrees left or right at random, gets a random Y scale from 1 to
		// 1.8 and starts transparent. Fade-ins are staggered 0.1 seconds apart, so the last starts
		// after 2.4 seconds. SwaySparkleRunnable then receives both tilt directions.
		for (int i = 0; i < sparkles.size; i++) {
			Image spark = sparkles.get(i);
			float dir = MathUtils.randomBoolean() ? 51 : -51;
			float opposite = -1 * dir;
			spark.setRotation (dir);
			spark.setScaleY (MathUtils.random(1, 1.8f));
			spark.getColor().a = 0;
			spark.setVisible(true);
			spark.addAction(new SequenceAction(Actions.delay(.1f * i),
					Actions.alpha( MathUtils.random(.4f, .8f) ),
					Actions.run(new SwaySparkleRunnable(this, spark, opposite, dir)
					)));
		}
		
		if (shineImage == null) {
			shineImage = new Image(Textures.rewardShine);
			resultGroup.addActor(shineImage);
		} else {
			shineImage.setVisible(true);
		}
		
		shineImage.setY(resultPanelImage.getY() + resultPanelImage.getHeight() * ratio);
		
		showPrizeLabel();

		// Ten blinkers are created once, spread over twice the group height, then reactivated on
		// every reveal.
		if (blinkers == null) {
			blinkers = new Array<FloatingParticle>();
			for (int i = 0; i < 10; i++) {
				Actor blinker;
				
				blinker = new FloatingParticle(0, resultPanelImage.getY(), resultGroup.getWidth(), resultGroup.getHeight() * 2);
				((FloatingParticle) blinker).setName("s");

				resultGroup.addActor(blinker);
				blinkers.add((FloatingParticle) blinker);
			}
		}

		for (Actor actor: blinkers) {
			FloatingParticle particle = (FloatingParticle) actor;
			particle.active = true;
			actor.setVisible(true);
		}
	}

	/**
	 * On reuse, the icon is resized to the new drawable's minimum size so a differently sized
	 * reward icon is not stretched.
	 */
	private void showPrizeLabel() {

		if(prizeIcon == null) {
			prizeIcon = new Image(wheel.rewardIcons.get(wheel.result.type ));
			resultGroup.addActor(prizeIcon);
		} else {
			Drawable icon = wheel.rewardIcons.get(wheel.result.type );
			prizeIcon.setDrawable(icon);
			prizeIcon.setSize(icon.getMinWidth(), icon.getMinHeight());
			prizeIcon.setVisible(true);
		}
		prizeIcon.setOrigin(Align.bottom);
		// The icon starts at scale 0 at ratio height. After 0.3 seconds it jumps to 80% of the
		// group height while popping to full size over 0.5 seconds.
		prizeIcon.setScale(0f);
		prizeIcon.setX((resultGroup.getWidth() - prizeIcon.getWidth()) * .5f);
		prizeIcon.setY(resultGroup.getHeight() * ratio );
		prizeIcon.addAction(new SequenceAction(Actions.delay(.3f),
				Actions.parallel(Actions.moveTo(prizeIcon.getX(), resultGroup.getHeight() * .8f)
				, Actions.scaleTo(1f, 1f,  .5f, Interpolations.popIn)
				)));
		
		// The reward label style and label are created once and reused for later prizes.
		if(messageLabel == null) {
			labelStyle = new Label.LabelStyle();
			labelStyle.font = screen.game.assets.get(AssetLoader.rewardFont, BitmapFont.class);
			Sprite ninePatch = new Sprite(Textures.labelPatch);
			ninePatch.setColor(Colors.rewardLabelBackground);
			labelStyle.background = new SpriteDrawable(ninePatch);
			labelStyle.fontColor = Colors.rewardLabelText;
			messageLabel = new Label(" ", labelStyle);
			messageLabel.setAlignment(Align.center);
			resultGroup.addActor(messageLabel);

		} else {
			messageLabel.setVisible(true);
		}

		messageLabel.setX((resultGroup.getWidth() - messageLabel.getWidth()) * .5f);
		messageLabel.setY(prizeIcon.getY() );
		messageLabel.setText(wheel.result.name);
		messageLabel.setVisible(true);

		// The label bounces down to below the panel over one second.
		messageLabel.addAction(Actions.moveTo(messageLabel.getX(), -resultGroup.getHeight() * .8f, 1f, Interpolation.bounceOut));

		scheduleResultFade();
	}

	private void scheduleResultFade() {
		// One second later, ResetWheelRunnable runs on the tap hint group.
		tapHintGroup.addAction(Actions.sequence(Actions.delay(1f), Actions.run( new ResetWheelRunnable(this))));
	}

	/**
	 * Requires messageLabel and labelStyle to exist, so at least one prize must have been shown.
	 * The label moves out of the result group into the content area and gets a new plain style, so
	 * the old reward background is cleared first.
	 */
	final void showNoSpinsState() {
		wheel.setVisible(false);
		spinButton.setVisible(false);
		messageLabel.remove();

		labelStyle.background = null;
		content.addActor(messageLabel);
	
		Label.LabelStyle s = new Label.LabelStyle();
		s.font = screen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class);
		s.fontColor = Colors.spinTomorrowText ;
		messageLabel.setStyle(s );
		
		messageLabel.setText(Localization.getText("spin_tomorrow"));

		messageLabel.setWidth(content.getWidth() * .8f);
		messageLabel.setWrap(true);

		messageLabel.setAlignment(Align.center);

		messageLabel.setX((content.getWidth() - messageLabel.getWidth()) * .5f);
		messageLabel.setY((content.getHeight() - messageLabel.getHeight()) * .5f);

		// Alpha starts at 0 so the following fadeIn is visible.
		messageLabel.getColor().a = 0;

		messageLabel.setVisible(true);
		messageLabel.addAction(Actions.fadeIn(.3f));
	}

	/**
	 * Stage input and both buttons are disabled before the wheel spins; onBackPressed also refuses
	 * to close while the close button stays disabled.
	 */
	final void consumeSpin() {
		getStage().getRoot().setTouchable(
				Touchable.disabled);
		
		spinsLeft--;
		saveLastSpinTime();

		closeButton.setDisabled(true);
		spinButton.setDisabled(true);
		
		wheel.spin();
	}

	/**
	 * Stores the current epoch milliseconds, and flush writes the preference straight to storage.
	 */
	private void saveLastSpinTime() {
		Preferences p = Gdx.app.getPreferences("wordconnect");
		p.putLong("KEY_LAST_WHEEL_SPIN_TIME", TimeUtils.millis());
		p.flush();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		Color color = getColor();

		// The confetti takes the tap hint's alpha, so it fades out along with the hint.
		if ( particles != null && particles.running) {
			if (tapHintGroup != null)  {
				batch.setColor(color.r, color.g, color.b, tapHintGroup.getColor().a);
			}
			particles.draw(batch);
		}

		// Resets the batch alpha to 1 so later drawing is not left tinted.
		batch.setColor(color.r, color.g, color.b, 1f);
	}

	@Override
	public void close() {
		// Closing before the free spin was used still starts the cooldown.
		if (spinsLeft == 3) {
			saveLastSpinTime();
		}

		super.close();
	}

	/**
	 * Re-enables root input that consumeSpin and onSpinFinished disabled, then removes the dialog
	 * by its index.
	 */
	@Override 
	protected void onClosed() {
		super.onClosed();
		if (overlayColor != null) {
			Pools.free(overlayColor);
		}
		getStage().getRoot().setTouchable(
				Touchable.enabled);

		setVisible(false);
		
		if(screen instanceof LevelScreen) {
			LevelScreen ls = (LevelScreen) screen;
			ls.resumeIdle();
		}

		screen.removeDialog(getIndex());
	}

	/**
	 * Runs from the constructor after the content size is set, because the rays image is scaled to
	 * exactly cover the content.
	 */
	@Override
	protected void setupBackground() {
		super.setupBackground();

		background.setColor(Colors.dialogBackground);
		TextureAtlas uiAtlas = screen.game.assets.get(AssetLoader.uiAtlas, TextureAtlas.class);
		
		Image rays = new Image(uiAtlas.findRegion("rays"));
		rays.setColor(Colors.rays);
		rays.setScaleX(content.getWidth() / rays.getWidth());
		rays.setScaleY( content.getHeight()/ rays.getHeight());
		content.addActor(rays);
	}
	
	@Override
	public boolean onBackPressed() {
		// Reports the back press as handled while the close button is disabled, so a spin in
		// progress cannot be closed.
		if (closeButton.isDisabled()) {
			return true;
		}
		
		return super.onBackPressed();
	}
	
}

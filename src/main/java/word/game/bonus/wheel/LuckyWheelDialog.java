package word.game.bonus.wheel;

import b.a.a.g_2;
import b.a.a.h.a.a.q;
import b.a.a.h.a.b.G;
import b.a.a.h.a.c.p;

import com.badlogic.gdx.math.s;
import com.badlogic.gdx.math.t;
import com.badlogic.gdx.utils.E;
import com.badlogic.gdx.utils.U;

import word.game.anim.Interpolations;
import word.game.assets.Fonts;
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
import word.game.particle.ParticleEffectActor;

public class LuckyWheelDialog extends BaseDialog {
	private WheelGroup wheel ;
		
	int spinsLeft;
	
	G spinButton ;

	ParticleEffectActor particles;

	b.a.a.h.a.b.j messageLabel ;

	private b.a.a.h.a.e_2 resultGroup;

	float ratio = .4f;
	private b.a.a.h.a.b.g wheelImage ;

	private b.a.a.h.a.b.g pointerImage;
	com.badlogic.gdx.utils.Array<b.a.a.h.a.b.g> sparkles;
	com.badlogic.gdx.utils.Array<FloatingParticle> blinkers;
	b.a.a.h.a.b.g prizeIcon ;
	b.a.a.h.a.b.g noSpinsIcon;
	private b.a.a.h.a.b.j.a_2 labelStyle;

	private b.a.a.h.a.b.g spinAgainIcon;
	b.a.a.h.a.e_2 rootGroup;

	b.a.a.e.b_2 loadedAssets;

	b.a.a.h.a.b.j hintLabel;

	private Toggleable adListener = new Toggleable() {

		@Override
		public void setActive(boolean enable) {
			 consumeSpin();
		}
	};
	private Runnable spinAction = new Runnable() {

		@Override
		public void run() {
			J().t().a(b.a.a.h.a.j.disabled);
			a(b.a.a.h.a.a.a_2.b(b.a.a.h.a.a.a_2.b(.3f), b.a.a.h.a.a.a_2.a(new ShowOverlayRunnable(LuckyWheelDialog.this))));
		}
	};

	b.a.a.h.a.h inputListener = new TouchListener(this);
	b.a.a.h.a.e_2 wheelGroup ;
	public LuckyWheelDialog(float dialogWidth, float dialogHeight, GameScreen currentScreen) {
		super(dialogWidth, dialogHeight, currentScreen);

		if (currentScreen instanceof LevelScreen) {
			LevelScreen ls = (LevelScreen) currentScreen;
			ls.pauseIdleTimer();
		}
		
		content.e(dialogWidth * .8f, 1.5f * Textures.wheelFrame.a() + Fonts.buttonUp.i());
		setupBackground();

		setTitle(Localization.get("lucky_wheel_dialog_title"));
		
		addCloseButton();
		
		closeButton.h(1f);

		closeButton.b(new CloseClickListener(this));
		
		wheel = new WheelGroup(spinAction, currentScreen.game.assets);
		wheel.l((content.L() - wheel.L()) * .5f);
		wheel.m((content.B() - wheel.B()) * .5f);
		wheel.c(1);
		content.b(wheel);

		G.a_2 style = new G.a_2();
		style.o = currentScreen.game.assets.a(AssetLoader.MAIN_FONT, com.badlogic.gdx.graphics.g2d.d_2.class);
		style.p = Colors.spinButtonText;
		style.a = new b.a.a.h.a.c.m(Fonts.buttonUp);
		style.b = new b.a.a.h.a.c.m(Fonts.buttonDown);
		style.h = new b.a.a.h.a.c.m(Fonts.buttonDisabled);
		spinButton = new G(Localization.get("spin_btn_label"), style);
		spinButton.la().n(.9f);
		spinButton.k(wheel.L() * .9f); 
		spinButton.l((content.L() - spinButton.L()) * .5f);
		spinButton.m(B() * .03f);
		spinButton.c(1);
		content.b(spinButton);
		
		spinsLeft = 3;

		spinButton.b(new SpinButtonListener(this));
	}

	final void refreshSpinButton() {
		if (spinsLeft > 0) {
			particles.resetAll();
			
			if(spinAgainIcon == null) {
				AdService s = screen.game.adService;
				if(s != null && s.isEnabled()) {
					spinAgainIcon = new b.a.a.h.a.b.g(Textures.videoIcon);
					spinAgainIcon.h(.9f);
					spinAgainIcon.l(spinButton.L() * .1f);
					spinAgainIcon.m((spinButton.B() - spinAgainIcon.B()) * .5f);
					spinButton.b(spinAgainIcon);
				}
			}
			
			spinButton.c(" " + Localization.get("spin_again", spinsLeft));
			spinButton.d(false);
			
		} 
	}
	
	private void finishAfterDelay() {
		rootGroup.a(b.a.a.h.a.a.a_2.b(b.a.a.h.a.a.a_2
				.d(0.3f), b.a.a.h.a.a.a_2.a(new HideRunnable(this))));
	}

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
		
		finishAfterDelay();
	}

	

	final void startParticles() {
		if (particles == null) {
			particles = new ParticleEffectActor(rootGroup.L(), rootGroup.B(), 100);
		}

		particles.running = true;
	}

	final void onSpinClicked() {
		// The first spin is free; further spins need a rewarded video when ads are available.
		if (spinsLeft == 3 || screen.game.adService == null || !screen.game.adService.isEnabled()) {
			consumeSpin();
		} else {
			if (!screen.game.adService.isVideoReady()) {
				screen.showToast(Localization.get("no_video"));
				closeButton.d(false);
				return;
			}
			screen.game.adService.showRewardedVideo(adListener );
		}
	}

	final void startSpin() {
		if (resultGroup == null) {
			resultGroup = new b.a.a.h.a.e_2();
			wheelGroup.b(resultGroup);
		} else {
			wheelGroup.b(true);
			wheelGroup.k().M = 1;
		}

		if (wheelImage == null) {
			wheelImage = new b.a.a.h.a.b.g(Textures.resultPanel);
			resultGroup.e(wheelImage.L(), wheelImage.B());
			resultGroup.l((wheelGroup.L() - resultGroup.L()) * .5f);
			resultGroup.b(wheelImage);
		}

		resultGroup.m(wheelGroup.B() * .2f);
		
		if (pointerImage == null) {
			pointerImage = new b.a.a.h.a.b.g(Textures.resultRibbon);
			pointerImage.l((wheelImage.L() - pointerImage.L()) * .5f);
			resultGroup.b(pointerImage);
		}		
		
		pointerImage.m(wheelImage.B() * ratio);
		resultGroup.a(new q(b.a.a.h.a.a.a_2.b(.3f), b.a.a.h.a.a.a_2.c(1f, .7f,  .2f), 
					b.a.a.h.a.a.a_2.a(b.a.a.h.a.a.a_2.b(resultGroup.M(),( wheelGroup.B() - resultGroup.B()) * .5f, .15f, s.y), b.a.a.h.a.a.a_2.c(1f, 1.5f,  .15f , s.y)), 
				b.a.a.h.a.a.a_2.b(.1f), b.a.a.h.a.a.a_2.a(new ShowTapHintRunnable(this)))
			
				);

	}

	final void onSpinStarted() {
		pointerImage.a(b.a.a.h.a.a.a_2.b(pointerImage.M(), rootGroup.B(), .3f, s.y));
		
		resultGroup.a(b.a.a.h.a.a.a_2.c(1f, 1f, .1f, s.y));

		createSparkles();
		
		if (!Config.soundOff) {
			screen.game.assets.a("sfx/wheel_spin.mp3", b.a.a.b.b_2.class).a(
					1f);
		}
	}

	private void createSparkles() {
		if (sparkles == null) {
			sparkles = new com.badlogic.gdx.utils.Array<b.a.a.h.a.b.g>();
			p reg = new p(Textures.sparkle);
			for (int i = 0; i < 25; i++) {
				b.a.a.h.a.b_2 s = new b.a.a.h.a.b.g(reg);
				s.c(4);
				s.l(wheelImage.M() + (wheelImage.L() - s.L()) * .5f);
				s.m(wheelImage.N() + wheelImage.B() * ratio  * 1.1f  );
				resultGroup.b(s);

				sparkles.add((b.a.a.h.a.b.g) s);
			}
		}

		for (int i = 0; i < sparkles.b; i++) {
			b.a.a.h.a.b.g spark = sparkles.get(i);
			float dir = t.b() ? 51 : -51;
			float opposite = -1 * dir;
			spark.g (dir);
			spark.j (t.c(1, 1.8f));
			spark.k().M = 0;
			spark.b(true);
			spark.a(new q(b.a.a.h.a.a.a_2.b(.1f * i),
					b.a.a.h.a.a.a_2.a( t.c(.4f, .8f) ),
					b.a.a.h.a.a.a_2.a(new AnimateRewardRunnable(this, spark, opposite, dir)
					)));
		}
		
		if (noSpinsIcon == null) {
			noSpinsIcon = new b.a.a.h.a.b.g(Textures.rewardShine);
			resultGroup.b(noSpinsIcon);
		} else {
			noSpinsIcon.b(true);
		}
		
		noSpinsIcon.m(wheelImage.N() + wheelImage.B() * ratio);
		
		showPrizeLabel();

		if (blinkers == null) {
			blinkers = new com.badlogic.gdx.utils.Array<FloatingParticle>();
			for (int i = 0; i < 10; i++) {
				b.a.a.h.a.b_2 blinker;
				
				blinker = new FloatingParticle(0, wheelImage.N(), resultGroup.L(), resultGroup.B() * 2);
				((FloatingParticle) blinker).a("s");

				resultGroup.b(blinker);
				blinkers.add((FloatingParticle) blinker);
			}
		}

		for (b.a.a.h.a.b_2 actor: blinkers) {
			FloatingParticle particle = (FloatingParticle) actor;
			particle.active = true;
			actor.b(true);
		}
	}

	private void showPrizeLabel() {

		if(prizeIcon == null) {
			prizeIcon = new b.a.a.h.a.b.g(wheel.rewardIcons.get(wheel.result.type ));
			resultGroup.b(prizeIcon);
		} else {
			b.a.a.h.a.c.i icon = wheel.rewardIcons.get(wheel.result.type );
			prizeIcon.a(icon);
			prizeIcon.e(icon.m(), icon.n());
			prizeIcon.b(true);
		}
		prizeIcon.c(4);
		prizeIcon.h(0f);
		prizeIcon.l((resultGroup.L() - prizeIcon.L()) * .5f);
		prizeIcon.m(resultGroup.B() * ratio );
		prizeIcon.a(new q(b.a.a.h.a.a.a_2.b(.3f),
				b.a.a.h.a.a.a_2.a(b.a.a.h.a.a.a_2.b(prizeIcon.M(), resultGroup.B() * .8f)
				, b.a.a.h.a.a.a_2.c(1f, 1f,  .5f, Interpolations.popIn)
				)));
		
		if(messageLabel == null) {
			labelStyle = new b.a.a.h.a.b.j.a_2();
			labelStyle.a = screen.game.assets.a(AssetLoader.rewardFont, com.badlogic.gdx.graphics.g2d.d_2.class);
			com.badlogic.gdx.graphics.g2d.m ninePatch = new com.badlogic.gdx.graphics.g2d.m(Textures.labelPatch);
			ninePatch.a(Colors.rewardLabelBackground);
			labelStyle.c = new b.a.a.h.a.c.o(ninePatch);
			labelStyle.b = Colors.rewardLabelText;
			messageLabel = new b.a.a.h.a.b.j(" ", labelStyle);
			messageLabel.e(1);
			resultGroup.b(messageLabel);

		} else {
			messageLabel.b(true);
		}

		messageLabel.l((resultGroup.L() - messageLabel.L()) * .5f);
		messageLabel.m(prizeIcon.N() );
		messageLabel.a(wheel.result.name);
		messageLabel.b(true);

		messageLabel.a(b.a.a.h.a.a.a_2.b(messageLabel.M(), -resultGroup.B() * .8f, 1f, s.R));

		scheduleResultFade();
	}

	private void scheduleResultFade() {
		rootGroup.a(b.a.a.h.a.a.a_2.b(b.a.a.h.a.a.a_2.b(1f), b.a.a.h.a.a.a_2.a( new ResetWheelRunnable(this))));
	}

	final void showNoSpinsState() {
		wheel.b(false);
		spinButton.b(false);
		messageLabel.R();

		labelStyle.c = null;
		content.b(messageLabel);
	
		b.a.a.h.a.b.j.a_2 s = new b.a.a.h.a.b.j.a_2();
		s.a = screen.game.assets.a(AssetLoader.MAIN_FONT, com.badlogic.gdx.graphics.g2d.d_2.class);
		s.b = Colors.spinTomorrowText ;
		messageLabel.a(s );
		
		messageLabel.a(Localization.get("spin_tomorrow"));

		messageLabel.k(content.L() * .8f);
		messageLabel.c(true);

		messageLabel.e(1);

		messageLabel.l((content.L() - messageLabel.L()) * .5f);
		messageLabel.m((content.B() - messageLabel.B()) * .5f);

		messageLabel.k().M = 0;

		messageLabel.b(true);
		messageLabel.a(b.a.a.h.a.a.a_2.c(.3f));
	}

	final void consumeSpin() {
		J().t().a(
				b.a.a.h.a.j.disabled);
		
		spinsLeft--;
		saveLastSpinTime();

		closeButton.d(true);
		spinButton.d(true);
		
		wheel.spin();
	}

	private void saveLastSpinTime() {
		b.a.a.o p = g_2.a.a("wordconnect");
		p.putLong("KEY_LAST_WHEEL_SPIN_TIME", U.a());
		p.flush();
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.Batch batch, float delta) {
		super.a(batch, delta);
		
		b.a.a.e.b_2 color = k();

		if ( particles != null && particles.running) {
			if (rootGroup != null)  {
				batch.a(color.J, color.K, color.L, rootGroup.k().M);
			}
			particles.draw(batch);
		}

		batch.a(color.J, color.K, color.L, 1f);
	}

	@Override
	public void close() {
		// Closing before the free spin was used still starts the cooldown.
		if (spinsLeft == 3) {
			saveLastSpinTime();
		}

		super.close();
	}

	@Override 
	protected void onClosed() {
		super.onClosed();
		if (loadedAssets != null) {
			E.a(loadedAssets);
		}
		J().t().a(
				b.a.a.h.a.j.enabled);

		b(false);
		
		if(screen instanceof LevelScreen) {
			LevelScreen ls = (LevelScreen) screen;
			ls.resumeIdle();
		}

		screen.removeWordView(getIndex());
	}

	@Override
	protected void setupBackground() {
		super.setupBackground();

		background.a(Colors.dialogBackground);
		com.badlogic.gdx.graphics.g2d.p reg = screen.game.assets.a(AssetLoader.uiAtlas, com.badlogic.gdx.graphics.g2d.p.class);
		
		b.a.a.h.a.b.g rays = new b.a.a.h.a.b.g(reg.c("rays"));
		rays.a(Colors.rays);
		rays.i(content.L() / rays.L());
		rays.j( content.B()/ rays.B());
		content.b(rays);
	}
	
	@Override
	public boolean r() {
		if (closeButton.ia()) {
			return true;
		}
		
		return super.r();
	}
	
}

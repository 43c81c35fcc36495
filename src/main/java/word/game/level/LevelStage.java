package word.game.level;

import b.a.a.h.a.b.G;
import b.a.a.h.a.b.g;
import b.a.a.h.a.b.h;
import b.a.a.h.a.c.i;

import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.E;

import word.game.flow.GameScreen;
import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.pool.Pools;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.data.SaveData;
import word.game.screen.Screen;
import word.game.theme.Colors;
import word.game.board.widget.Particle;
import word.game.bonus.BonusPanel;
import word.game.tile.effect.LetterSprite;
import word.game.effect.EffectUtils;

public class LevelStage extends b.a.a.h.a.e_2 {

	protected GameScreen game;
	Screen listener;

	protected G titleLabel;
	protected float savedX, savedY;
	protected h topHint;
	protected b.a.a.h.a.b.j hintLabel;
	protected b.a.a.h.a.e_2 bonusActor;
	protected Runnable onFinished;
	private b.a.a.h.a.e_2 overlay;
	private ParticleSpawner particleSpawner;
	private g centerBox;
	private b.a.a.h.a.e_2 extraBox;
	b.a.a.h.a.a.b_2 fadeAction;
	b.a.a.h.a.a.o resetCallback;
	b.a.a.h.a.a.q fadeSequence;
	g levelIcon;
	g levelIconRing;
	g levelTitle;
	private b.a.a.h.a.a.m spinUp, spinDown;
	private b.a.a.h.a.a.l rotateUp, rotateDown;
	com.badlogic.gdx.utils.Array<Particle> particleList = new com.badlogic.gdx.utils.Array<Particle>();
	protected b.a.a.h.a.c.e_2 clickListener = new NextLevelListener(this);
	private Runnable delayRun = new FadeOutTask(this);
	private Runnable resumeRun = new ResetLevelTask(this);

	public LevelStage (GameScreen defaultGame, float w, float h) {
		e(w, h);
		game = defaultGame;
		buildBackground();
		addFirstHint();
		addTitle(Localization.get("next_level"), new b.a.a.h.a.c.m(Fonts.buttonUp), new b.a.a.h.a.c.m(Fonts.buttonDown));
		titleLabel.b(clickListener);
	}

	private void exitLevel (int score) {
		if (topHint != null) EffectUtils.hideEffect(topHint, 0f, null);
		if (game.hintBar.bonusPanel.F().equals(this)) EffectUtils.hideEffect(game.hintBar.bonusPanel, 0f, null);

		EffectUtils.hideEffect(overlay, 0.1f, null);

		float delay = 0.1f;
		if (bonusActor != null) { delay += 0.1f; EffectUtils.hideEffect(bonusActor, delay, null);}
		delay += 0.1f; EffectUtils.hideEffect(titleLabel, delay, new ScoreDelayTask(this, score));
		if (extraBox != null) { delay += 0.1f; EffectUtils.hideEffect(extraBox, delay, null);}
	}

	private void buildLevelUi () {
		if (levelIcon == null) {
			// Level icon
			levelIcon = new g(Textures.levelRing);
			levelIcon.c(1);
			float sizeMultip = EffectUtils.isNarrowScreen()? 0.95f : 1f;
			levelIcon.h((L() * sizeMultip) / levelIcon.L());
		}

		if (overlay == null) {
			overlay = new b.a.a.h.a.e_2();
			overlay.e(levelIcon.L(), levelIcon.B());
			overlay.c(1);
			overlay.l((L() - levelIcon.L()) * 0.5f);
			overlay.m((B() - overlay.B()) * 0.6f);
			overlay.h(0f);
			b(overlay);

			overlay.b(levelIcon);
			overlay.a(b.a.a.h.a.j.disabled);
		}

		if (levelIconRing == null) {
			// Level icon ring
			levelIconRing = new g(Textures.levelRing);
			levelIconRing.c(1);
			levelIconRing.h(levelIcon.H() * 0.8f);
			levelIconRing.l((overlay.L() - levelIcon.L()) * 0.5f);
			levelIconRing.m((overlay.B() - levelIconRing.B()) * 0.5f);
			overlay.b(levelIconRing);
		}

		// Rotation action
		if (spinUp == null) spinUp = new b.a.a.h.a.a.m(); else spinUp.reset();
		spinUp.e(360f);
		spinUp.b(20f);
		if (rotateUp == null) rotateUp = new b.a.a.h.a.a.l(); else rotateUp.reset();
		rotateUp.a(-1);
		rotateUp.a(spinUp);
		levelIcon.a(rotateUp);

		if (spinDown == null) spinDown = new b.a.a.h.a.a.m(); else spinDown.reset();
		spinDown.e(-360f);
		spinDown.b(20f);
		if (rotateDown == null) rotateDown = new b.a.a.h.a.a.l(); else rotateDown.reset();
		rotateDown.a(-1);
		rotateDown.a(spinDown);
		levelIconRing.a(rotateDown);

		// Particle spawner
		if (particleSpawner == null) {
			particleSpawner = new ParticleSpawner();
			overlay.b(particleSpawner);
		}

		if (centerBox == null) {
			// Center frame
			centerBox = new g(Textures.levelClearFrame);
			centerBox.h(levelIcon.H());
			centerBox.l((overlay.L() - (centerBox.L() * centerBox.H())) * 0.5f);
			centerBox.m((overlay.B() - (centerBox.B() * centerBox.I())) * 0.5f);
			overlay.b(centerBox);
		}

		// Clear title for the current locale
		com.badlogic.gdx.graphics.g2d.p clearAtlas = game.game.assets.a(AssetLoader.levelAtlas, com.badlogic.gdx.graphics.g2d.p.class);
		if (levelTitle != null) levelTitle.R();
		levelTitle = new g(clearAtlas.c("level_clear_" + Localization.getLanguageCode()));
		levelTitle.h(centerBox.H());
		levelTitle.l((overlay.L() - (levelTitle.L() * levelTitle.H())) * 0.5f);
		float titleSlot = centerBox.B() * 0.180487F;
		levelTitle.m(centerBox.N() + (titleSlot - levelTitle.B()) * 0.85f);
		overlay.b(levelTitle);
	}

	private void addEndCard (int tribute) {
		// On the last level the button goes back and a "to be continued" label is shown
		boolean last = (tribute == Localization.currentLanguage.index);
		if (last) {
			titleLabel.c(Localization.get("back"));
			String path = AssetLoader.labelFont;
			b.a.a.h.a.b.j.a_2 style = new b.a.a.h.a.b.j.a_2();
			style.a = game.game.assets.a(path, com.badlogic.gdx.graphics.g2d.d_2.class);
			style.b = Colors.endCardText;
			b.a.a.h.a.b.j backText = new b.a.a.h.a.b.j(Localization.get("to_be_continued"), style);
			extraBox = new b.a.a.h.a.e_2();
			extraBox.b(backText);
			extraBox.k(backText.q());
			extraBox.d(backText.o());
			extraBox.c(1);
			extraBox.l((L() - extraBox.L()) * 0.5f);
			extraBox.m(titleLabel.N() - extraBox.B() * 1.5f);
			b(extraBox);
		}
	}

	public void onLevelComplete (int xp, int score) {
		addEndCard(score);
		String path = Colors.levelBackground(SaveData.getLevel());
		if (!game.game.assets.a(path)) {
			game.game.assets.b(path, b.a.a.e.p.class);
			game.game.assets.n();
		}
		buildLevelUi();
		if (xp > 0) {
			moveCameraToLevel();
			showHint(Localization.format("combo_earned", Integer.valueOf(xp)));
		}
		exitLevel(xp);
		J().t().a(b.a.a.h.a.j.enabled);
	}

	public void setActive (boolean active) {
		if (!active) {
			for (int i = 0; i < particleList.b; i++) {
				Pools.particlePool.a(particleList.get(i));
			}
			particleList.clear();
		}
		b(active);
	}

	public void setOnFinished (Runnable finished) {
		onFinished = finished;
	}

	public void addTitle (String text, i top, i bottom) {
		G.a_2 style = new G.a_2();
		String path = AssetLoader.titleFont;
		style.o = game.game.assets.a(path, com.badlogic.gdx.graphics.g2d.d_2.class);
		style.a = top;
		style.b = bottom;
		titleLabel = new G(text, style);
		titleLabel.la().n(1f);
		titleLabel.k((L() * (EffectUtils.isNarrowScreen()?0.55f : 0.6f)) * 1.2f);
		titleLabel.l((L() - titleLabel.L()) * 0.5f);
		titleLabel.m(B() * 0.1f);
		titleLabel.c(true);
		titleLabel.c(1);
		b(titleLabel);
	}

	public void setListener (Screen listener) {
		this.listener = listener;
	}

	public void showAll () {
		float delay = 0f;
		if (topHint != null) {
			EffectUtils.flashEffect(topHint, 0.1f, null);
			delay += 0.1f;
		}

		delay += 0.1f; EffectUtils.flashEffect(overlay, delay, null);
		if (bonusActor != null) { delay += 0.1f; EffectUtils.flashEffect(bonusActor, delay, null);}
		delay += 0.1f; EffectUtils.flashEffect(titleLabel, delay, resumeRun);
		if (extraBox != null) { delay += 0.1f; EffectUtils.flashEffect(extraBox, delay, null);}
	}

	protected void returnToMap () {
		// Move the bonus panel back to the hint bar only if it is still on this stage.
		if (game.hintBar.bonusPanel.F() == this) {
			game.hintBar.bonusPanel.R();
			game.hintBar.bonusPanel.c(savedX, savedY);
			game.hintBar.b(game.hintBar.bonusPanel);
			game.hintBar.bonusPanel.k().M = 1f;
			if (bonusActor != null) bonusActor.b(false);
		}
	}

	protected void showHint (String text) {
		if (game.hintBar.bonusPanel.isBonusFound())
			return;
		if (hintLabel == null) {
			String font = AssetLoader.labelFont;
			b.a.a.h.a.b.j.a_2 style = new b.a.a.h.a.b.j.a_2(game.game.assets.a(font, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.hintText);
			hintLabel = new b.a.a.h.a.b.j(text, style);
			bonusActor = new b.a.a.h.a.e_2();
			bonusActor.b(hintLabel);
			b(bonusActor);
		} else {
			hintLabel.a((CharSequence) text);
			bonusActor.b(true);
			bonusActor.k().M = 1f;
		}

		f gl = E.b(f.class);
		gl.a(hintLabel.X().a, text);
		bonusActor.e(gl.b_4, gl.c);
		E.a(gl);

		bonusActor.c(1);
		bonusActor.h(0f);
		bonusActor.l((L() - bonusActor.L()) * 0.5f);

		// Center vertically between the title button and the overlay
		float minY = titleLabel.N() + titleLabel.B();
		float maxY = overlay.N();
		float middleY = minY + ((maxY - minY) * 0.5f) - (bonusActor.B() * 0.5f);
		bonusActor.m(middleY);
	}

	public void buildBackground () {
		// full-size tinted background
		g background = new g(Fonts.background);
		background.e(L(), B());
		background.a(Colors.background);
		b(background);
	}

	protected void moveCameraToLevel () {
		savedX = game.hintBar.bonusPanel.M();
		savedY = game.hintBar.bonusPanel.N();
		game.hintBar.bonusPanel.R();
		game.hintBar.bonusPanel.c(1);
		game.hintBar.bonusPanel.c(
			(game.hintBar.M() + savedX),
			(game.hintBar.N() + savedY) - game.hintBar.B()
		);
		b.a.a.h.a.b.c_2 fade = game.hintBar.bonusPanel.highlight;
		if (fade != null) fade.d(true);
		b(game.hintBar.bonusPanel);
	}

	protected void startLevelPath (int score) {
		b.a.a.h.a.b_2 from = hintLabel;
		BonusPanel to = game.hintBar.bonusPanel;
		Vector2 fromPoint = new Vector2(from.L() * 0.5f, hintLabel.B() * 1.3f);
		from.a(to, fromPoint);

		game.hintBar.bonusPanel.spawnEffects(score, fromPoint.d, fromPoint.e, delayRun);
	}

	protected void addFirstHint () {
		if (topHint == null && Localization.bundles.containsKey(Localization.getLanguageCode())) {
			topHint = new h(new b.a.a.h.a.c.p(Textures.hintButtonUp),
				new b.a.a.h.a.c.p(Textures.hintButtonDown));
			topHint.c(1);
			topHint.c(true);
			topHint.h(0f);
			topHint.l((L() - topHint.L()) * 0.5f);
			topHint.m(B() - topHint.B() - game.hintBar.bonusPanel.N());
			b(topHint);
			topHint.b(new CloseListener(this));
		}
	}

	// Particles bursting outward from the center frame
	class ParticleSpawner extends b.a.a.h.a.b_2 {

		private void spawnParticles (com.badlogic.gdx.graphics.g2d.Batch b) {
			if (particleList.b < 7) {
				Particle part = Pools.particlePool.c();
				part.a(Colors.particle);
				resetParticle(part);
				particleList.add(part);
			}

			for (int i = 0; i < particleList.b; i++) {
				LetterSprite child = particleList.get(i);

				child.posX += child.velX;
				child.posY += child.velY;

				float diffX = child.posX - child.originX;
				float diffY = child.posY - child.originY;
				child.distance = (float) Math.sqrt((diffX * diffX + diffY * diffY));
				child.scale *= child.scaleDecay;
				child.size *= 0.995f;
				child.b(child.posX, child.posY);
				child.c(child.size);
				child.b(child.angle);
				child.a(0.7f);
				child.a(b);

				if (child.distance > J().u() * 0.4f) {
					resetParticle(child);
				}
			}
		}

		private void resetParticle (LetterSprite ch) {
			float randAngle = com.badlogic.gdx.math.t.a() * 6.283185F;
			float cosRand = com.badlogic.gdx.math.t.a(randAngle);
			float sinRand = com.badlogic.gdx.math.t.d(randAngle);

			ch.angle = randAngle * 57.295776f;		// radians to degrees
			ch.posX = ch.originX = centerBox.M() + (centerBox.L() * 0.5f);
			ch.posY = ch.originY = centerBox.N() + (centerBox.B() * 0.5f);
			ch.size = com.badlogic.gdx.math.t.c(.6f, 1.2f);
			ch.startAngle = com.badlogic.gdx.math.t.a() * 360f;
			ch.scaleDecay = 0.980f;
			ch.distance = 0f;
			float randSpeed = com.badlogic.gdx.math.t.c(J().u() * 0.001f, J().u() * 0.003f);
			ch.velX = cosRand * randSpeed;
			ch.velY = sinRand * randSpeed;
			ch.a(Colors.particle);
		}

		@Override
		public void a (com.badlogic.gdx.graphics.g2d.Batch b, float parentAlpha) {
			super.a(b, parentAlpha);
			if (overlay != null) {
				spawnParticles(b);
			}
		}
	}
}

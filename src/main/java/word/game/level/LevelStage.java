/*
 * Builds and runs the level-complete screen. onLevelComplete adds a last-level card, loads the
 * next background, builds or reuses the spinning ring overlay, borrows the top-bar coin counter
 * when a score was earned, and staggers everything in. When the next button finishes growing,
 * ScoreDelayTask flies the score into the counter, and FadeOutTask then fades the counter and
 * hint. Pressing the button runs NextLevelListener, which returns the counter and staggers
 * everything out. ResetLevelTask then fades this group and calls onFinished. The counter, its
 * saved position, the reusable actions and particleList are shared with those tasks.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import word.game.flow.GameScreen;
import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.pool.Pools;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.data.SaveData;
import word.game.screen.DictionaryOpener;
import word.game.theme.Colors;
import word.game.board.widget.Particle;
import word.game.bonus.CoinPanel;
import word.game.tile.effect.ParticleSprite;
import word.game.effect.EffectUtils;
import word.game.effect.UiUtils;

public class LevelStage extends Group {

	protected GameScreen game;
	DictionaryOpener listener;

	protected TextButton nextButton;
	/**
	 * The counter's position inside the top bar before borrowCoinPanel moved it here;
	 * returnCoinPanel restores it.
	 */
	protected float savedX, savedY;
	protected ImageButton dictionaryButton;
	protected Label hintLabel;
	protected Group hintGroup;
	/**
	 * Run by ResetLevelTask once this group has faded to transparent.
	 */
	protected Runnable onFinished;
	private Group overlay;
	private ParticleSpawner particleSpawner;
	private Image centerBox;
	private Group extraBox;
	/**
	 * These three are owned here but built and reset by ResetLevelTask, so one set serves every
	 * level.
	 */
	AlphaAction fadeAction;
	RunnableAction resetCallback;
	SequenceAction fadeSequence;
	Image levelIcon;
	Image levelIconRing;
	Image levelTitle;
	private RotateByAction spinUp, spinDown;
	private RepeatAction rotateUp, rotateDown;
	/**
	 * Particles drawn by ParticleSpawner, capped at 7; setActive(false) and ResetLevelTask return
	 * them to the shared pool.
	 */
	Array<Particle> particleList = new Array<Particle>();
	protected ChangeListener clickListener = new NextLevelListener(this);
	private Runnable fadeOutTask = new FadeOutTask(this);
	private Runnable resetLevelTask = new ResetLevelTask(this);

	/**
	 * The background is added first so it draws beneath everything else. The dictionary button's
	 * position depends on the counter's Y, so the top bar must already exist.
	 */
	public LevelStage (GameScreen defaultGame, float w, float h) {
		setSize(w, h);
		game = defaultGame;
		buildBackground();
		addDictionaryButton();
		addNextButton(Localization.getText("next_level"), new NinePatchDrawable(NinePatches.buttonUp), new NinePatchDrawable(NinePatches.buttonDown));
		nextButton.addListener(clickListener);
	}

	/**
	 * Delays stagger each element 0.1 s apart: with a hint and end card, the overlay starts at
	 * 0.1, the hint at 0.2, the next button at 0.3 and the end card at 0.4. The counter only grows
	 * in if it was borrowed. The next button's completion starts the score flight.
	 */
	private void popInElements (int score) {
		if (dictionaryButton != null) EffectUtils.growInEffect(dictionaryButton, 0f, null);
		if (game.topBar.counter.getParent().equals(this)) EffectUtils.growInEffect(game.topBar.counter, 0f, null);

		EffectUtils.growInEffect(overlay, 0.1f, null);

		float delay = 0.1f;
		if (hintGroup != null) { delay += 0.1f; EffectUtils.growInEffect(hintGroup, delay, null);}
		delay += 0.1f; EffectUtils.growInEffect(nextButton, delay, new ScoreDelayTask(this, score));
		if (extraBox != null) { delay += 0.1f; EffectUtils.growInEffect(extraBox, delay, null);}
	}

	/**
	 * Actors are created only on the first call and reused afterwards. The rotations are rebuilt
	 * every time because ResetLevelTask clears them. The title is recreated every time so it
	 * follows the current language.
	 */
	private void buildLevelUi () {
		if (levelIcon == null) {
			// Level icon
			levelIcon = new Image(Textures.levelRing);
			levelIcon.setOrigin(Align.center);
			float sizeMultip = EffectUtils.isWideScreen()? 0.95f : 1f;
			// Scales the icon to span 95% of the stage width on wide screens and the full width
			// otherwise.
			levelIcon.setScale((getWidth() * sizeMultip) / levelIcon.getWidth());
		}

		if (overlay == null) {
			overlay = new Group();
			overlay.setSize(levelIcon.getWidth(), levelIcon.getHeight());
			overlay.setOrigin(Align.center);
			overlay.setX((getWidth() - levelIcon.getWidth()) * 0.5f);
			// The overlay takes the icon's unscaled size; 0.6 of the free height places it a
			// little above centre.
			overlay.setY((getHeight() - overlay.getHeight()) * 0.6f);
			overlay.setScale(0f);
			addActor(overlay);

			overlay.addActor(levelIcon);
			overlay.setTouchable(Touchable.disabled);
		}

		if (levelIconRing == null) {
			// Level icon ring
			levelIconRing = new Image(Textures.levelRing);
			levelIconRing.setOrigin(Align.center);
			// The ring is 80% of the icon's size and spins the opposite way, one turn per 20 s. A
			// repeat count of -1 makes each spin run until its actions are cleared.
			levelIconRing.setScale(levelIcon.getScaleX() * 0.8f);
			levelIconRing.setX((overlay.getWidth() - levelIcon.getWidth()) * 0.5f);
			levelIconRing.setY((overlay.getHeight() - levelIconRing.getHeight()) * 0.5f);
			overlay.addActor(levelIconRing);
		}

		// Rotation action
		if (spinUp == null) spinUp = new RotateByAction(); else spinUp.reset();
		spinUp.setAmount(360f);
		spinUp.setDuration(20f);
		if (rotateUp == null) rotateUp = new RepeatAction(); else rotateUp.reset();
		rotateUp.setCount(-1);
		rotateUp.setAction(spinUp);
		levelIcon.addAction(rotateUp);

		if (spinDown == null) spinDown = new RotateByAction(); else spinDown.reset();
		spinDown.setAmount(-360f);
		spinDown.setDuration(20f);
		if (rotateDown == null) rotateDown = new RepeatAction(); else rotateDown.reset();
		rotateDown.setCount(-1);
		rotateDown.setAction(spinDown);
		levelIconRing.addAction(rotateDown);

		// Particle spawner
		if (particleSpawner == null) {
			particleSpawner = new ParticleSpawner();
			// The spawner is added before the frame and title, so particles draw underneath them.
			overlay.addActor(particleSpawner);
		}

		if (centerBox == null) {
			// Center frame
			centerBox = new Image(Textures.levelClearFrame);
			centerBox.setScale(levelIcon.getScaleX());
			centerBox.setX((overlay.getWidth() - (centerBox.getWidth() * centerBox.getScaleX())) * 0.5f);
			centerBox.setY((overlay.getHeight() - (centerBox.getHeight() * centerBox.getScaleY())) * 0.5f);
			overlay.addActor(centerBox);
		}

		// Clear title for the current locale
		TextureAtlas clearAtlas = game.game.assets.get(AssetLoader.levelAtlas, TextureAtlas.class);
		if (levelTitle != null) levelTitle.remove();
		levelTitle = new Image(clearAtlas.findRegion("level_clear_" + Localization.getLanguageCode()));
		levelTitle.setScale(centerBox.getScaleX());
		levelTitle.setX((overlay.getWidth() - (levelTitle.getWidth() * levelTitle.getScaleX())) * 0.5f);
		float titleSlot = centerBox.getHeight() * 0.180487F;
		levelTitle.setY(centerBox.getY() + (titleSlot - levelTitle.getHeight()) * 0.85f);
		overlay.addActor(levelTitle);
	}

	/**
	 * The last level is the one whose id equals the current language's level count. There the
	 * button reads "back", and a label sits below it at 1.5 times its own height.
	 */
	private void addEndCard (int levelId) {
		// On the last level the button goes back and a "to be continued" label is shown
		boolean last = (levelId == Localization.currentLanguage.levelCount);
		if (last) {
			nextButton.setText(Localization.getText("back"));
			String path = AssetLoader.labelFont;
			Label.LabelStyle style = new Label.LabelStyle();
			style.font = game.game.assets.get(path, BitmapFont.class);
			style.fontColor = Colors.endCardText;
			Label backText = new Label(Localization.getText("to_be_continued"), style);
			extraBox = new Group();
			extraBox.addActor(backText);
			extraBox.setWidth(backText.getPrefWidth());
			extraBox.setHeight(backText.getPrefHeight());
			extraBox.setOrigin(Align.center);
			extraBox.setX((getWidth() - extraBox.getWidth()) * 0.5f);
			extraBox.setY(nextButton.getY() - extraBox.getHeight() * 1.5f);
			addActor(extraBox);
		}
	}

	/**
	 * The end card comes first so popInElements can animate it. The saved level's background
	 * texture is loaded synchronously, so this call may block. The hint needs the overlay that
	 * buildLevelUi creates. Input is re-enabled at the end because NextLevelListener disabled it.
	 */
	public void onLevelComplete (int earnedScore, int levelId) {
		addEndCard(levelId);
		String path = Colors.gameBackgroundPath(SaveData.getLevel());
		if (!game.game.assets.isLoaded(path)) {
			game.game.assets.load(path, Texture.class);
			game.game.assets.finishLoading();
		}
		buildLevelUi();
		if (earnedScore > 0) {
			borrowCoinPanel();
			showHint(Localization.getFormattedText("combo_earned", earnedScore));
		}
		popInElements(earnedScore);
		getStage().getRoot().setTouchable(Touchable.enabled);
	}

	/**
	 * Deactivating frees every particle back to the pool before hiding the group.
	 */
	public void setActive (boolean active) {
		if (!active) {
			for (int i = 0; i < particleList.size; i++) {
				Pools.particlePool.free(particleList.get(i));
			}
			particleList.clear();
		}
		setVisible(active);
	}

	public void setOnFinished (Runnable finished) {
		onFinished = finished;
	}

	/**
	 * Width is stage width times 0.55 on wide screens or 0.6 otherwise, then times 1.2; for
	 * example, 480 gives 345.6. Transform is turned on so the grow and shrink effects can scale
	 * it.
	 */
	public void addNextButton (String text, Drawable up, Drawable down) {
		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		String path = AssetLoader.titleFont;
		style.font = game.game.assets.get(path, BitmapFont.class);
		style.up = up;
		style.down = down;
		nextButton = new TextButton(text, style);
		nextButton.getLabel().setFontScale(1f);
		nextButton.setWidth((getWidth() * (EffectUtils.isWideScreen()?0.55f : 0.6f)) * 1.2f);
		nextButton.setX((getWidth() - nextButton.getWidth()) * 0.5f);
		nextButton.setY(getHeight() * 0.1f);
		nextButton.setTransform(true);
		nextButton.setOrigin(Align.center);
		addActor(nextButton);
	}

	public void setListener (DictionaryOpener listener) {
		this.listener = listener;
	}

	/**
	 * Delays run 0.1 for the dictionary, then overlay, hint, next button and end card, each 0.1
	 * later. ResetLevelTask fires when the next button finishes shrinking.
	 */
	public void popOutElements () {
		float delay = 0f;
		if (dictionaryButton != null) {
			EffectUtils.shrinkOutEffect(dictionaryButton, 0.1f, null);
			delay += 0.1f;
		}

		delay += 0.1f; EffectUtils.shrinkOutEffect(overlay, delay, null);
		if (hintGroup != null) { delay += 0.1f; EffectUtils.shrinkOutEffect(hintGroup, delay, null);}
		delay += 0.1f; EffectUtils.shrinkOutEffect(nextButton, delay, resetLevelTask);
		if (extraBox != null) { delay += 0.1f; EffectUtils.shrinkOutEffect(extraBox, delay, null);}
	}

	/**
	 * The parent check makes this a no-op when the counter was never borrowed or was already
	 * returned. Alpha is reset because FadeOutTask fades it to 0.
	 */
	protected void returnCoinPanel () {
		// Move the bonus panel back to the hint bar only if it is still on this stage.
		if (game.topBar.counter.getParent() == this) {
			game.topBar.counter.remove();
			game.topBar.counter.setPosition(savedX, savedY);
			game.topBar.addActor(game.topBar.counter);
			game.topBar.counter.getColor().a = 1f;
			if (hintGroup != null) hintGroup.setVisible(false);
		}
	}

	/**
	 * Does nothing once the flight has been skipped. The label and group are created once; later
	 * calls reuse them and restore the visibility and alpha that FadeOutTask and returnCoinPanel
	 * took away. Zero scale leaves it for popInElements to grow.
	 */
	protected void showHint (String text) {
		if (game.topBar.counter.isFlightSkipped())
			return;
		if (hintLabel == null) {
			String font = AssetLoader.labelFont;
			Label.LabelStyle style = new Label.LabelStyle(game.game.assets.get(font, BitmapFont.class), Colors.hintText);
			hintLabel = new Label(text, style);
			hintGroup = new Group();
			hintGroup.addActor(hintLabel);
			addActor(hintGroup);
		} else {
			hintLabel.setText(text);
			hintGroup.setVisible(true);
			hintGroup.getColor().a = 1f;
		}

		GlyphLayout gl = com.badlogic.gdx.utils.Pools.obtain(GlyphLayout.class);
		gl.setText(hintLabel.getStyle().font, text);
		hintGroup.setSize(gl.width, gl.height);
		com.badlogic.gdx.utils.Pools.free(gl);

		hintGroup.setOrigin(Align.center);
		hintGroup.setScale(0f);
		hintGroup.setX((getWidth() - hintGroup.getWidth()) * 0.5f);

		// Center vertically between the title button and the overlay
		float minY = nextButton.getY() + nextButton.getHeight();
		float maxY = overlay.getY();
		float middleY = minY + ((maxY - minY) * 0.5f) - (hintGroup.getHeight() * 0.5f);
		hintGroup.setY(middleY);
	}

	public void buildBackground () {
		// full-size tinted background
		Image background = new Image(NinePatches.background);
		background.setSize(getWidth(), getHeight());
		background.setColor(Colors.background);
		addActor(background);
	}

	/**
	 * Moves the counter from the top bar into this group. Its position is shifted by the top bar's
	 * origin and lowered by the bar's height; for example, a bar at (0,740) with height 60 and a
	 * counter at (300,10) gives (300,690). The badge is disabled while the counter is borrowed.
	 */
	protected void borrowCoinPanel () {
		savedX = game.topBar.counter.getX();
		savedY = game.topBar.counter.getY();
		game.topBar.counter.remove();
		game.topBar.counter.setOrigin(Align.center);
		game.topBar.counter.setPosition(
			(game.topBar.getX() + savedX),
			(game.topBar.getY() + savedY) - game.topBar.getHeight()
		);
		Button highlight = game.topBar.counter.badge;
		if (highlight != null) highlight.setDisabled(true);
		addActor(game.topBar.counter);
	}

	/**
	 * The start point is centred horizontally at 1.3 times the hint label's height, converted into
	 * the counter's local coordinates. fadeOutTask is passed along with the score and start point.
	 */
	protected void flyScoreToCoinPanel (int score) {
		Actor from = hintLabel;
		CoinPanel to = game.topBar.counter;
		Vector2 fromPoint = new Vector2(from.getWidth() * 0.5f, hintLabel.getHeight() * 1.3f);
		from.localToActorCoordinates(to, fromPoint);

		game.topBar.counter.spawnEffects(score, fromPoint.x, fromPoint.y, fadeOutTask);
	}

	/**
	 * Created at most once, and only when the current language has a dictionary; it starts at zero
	 * scale until popInElements grows it.
	 */
	protected void addDictionaryButton () {
		if (dictionaryButton == null && Localization.dictionaries.containsKey(Localization.getLanguageCode())) {
			dictionaryButton = new ImageButton(new TextureRegionDrawable(Textures.hintButtonUp),
				new TextureRegionDrawable(Textures.hintButtonDown));
			dictionaryButton.setOrigin(Align.center);
			dictionaryButton.setTransform(true);
			dictionaryButton.setScale(0f);
			dictionaryButton.setX((getWidth() - dictionaryButton.getWidth()) * 0.5f);
			dictionaryButton.setY(getHeight() - dictionaryButton.getHeight() - game.topBar.counter.getY());
			addActor(dictionaryButton);
			UiUtils.caption(dictionaryButton, Localization.getText("dictionary"), Align.center, game.game.assets);
			dictionaryButton.addListener(new OpenDictionaryListener(this));
		}
	}

	// Particles bursting outward from the center frame
	class ParticleSpawner extends Actor {

		/**
		 * Adds at most one particle per frame until there are 7. Each particle moves by its
		 * velocity every frame, so speed depends on frame rate, and it shrinks 0.5% per frame. It
		 * restarts after travelling more than 40% of the stage width; for example, 192 px on a
		 * 480-wide stage.
		 */
		private void spawnParticles (Batch b) {
			if (particleList.size < 7) {
				Particle part = Pools.particlePool.obtain();
				part.setColor(Colors.particle);
				resetParticle(part);
				particleList.add(part);
			}

			for (int i = 0; i < particleList.size; i++) {
				ParticleSprite child = particleList.get(i);

				child.posX += child.velX;
				child.posY += child.velY;

				float diffX = child.posX - child.originX;
				float diffY = child.posY - child.originY;
				child.distance = (float) Math.sqrt((diffX * diffX + diffY * diffY));
				child.scale *= child.scaleDecay;
				child.size *= 0.995f;
				child.setPosition(child.posX, child.posY);
				child.setScale(child.size);
				child.setRotation(child.angle);
				child.setAlpha(0.7f);
				child.draw(b);

				if (child.distance > getStage().getWidth() * 0.4f) {
					resetParticle(child);
				}
			}
		}

		/**
		 * A random direction sets both the velocity and the sprite rotation in degrees. Each
		 * particle starts at the frame's centre with a speed of 0.1% to 0.3% of the stage width
		 * per frame.
		 */
		private void resetParticle (ParticleSprite ch) {
			float randAngle = MathUtils.random() * MathUtils.PI2;
			float cosRand = MathUtils.cos(randAngle);
			float sinRand = MathUtils.sin(randAngle);

			ch.angle = randAngle * MathUtils.radiansToDegrees;
			ch.posX = ch.originX = centerBox.getX() + (centerBox.getWidth() * 0.5f);
			ch.posY = ch.originY = centerBox.getY() + (centerBox.getHeight() * 0.5f);
			ch.size = MathUtils.random(.6f, 1.2f);
			ch.startAngle = MathUtils.random() * 360f;
			ch.scaleDecay = 0.980f;
			ch.distance = 0f;
			float randSpeed = MathUtils.random(getStage().getWidth() * 0.001f, getStage().getWidth() * 0.003f);
			ch.velX = cosRand * randSpeed;
			ch.velY = sinRand * randSpeed;
			ch.setColor(Colors.particle);
		}

		/**
		 * This actor sits inside the overlay group, so particles draw in overlay coordinates, the
		 * same space as the frame they start from.
		 */
		@Override
		public void draw (Batch b, float parentAlpha) {
			super.draw(b, parentAlpha);
			if (overlay != null) {
				spawnParticles(b);
			}
		}
	}
}

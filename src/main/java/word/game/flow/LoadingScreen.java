/*
 * Runs the startup loading screen: show draws a progress bar and queues every atlas, shader, font,
 * sound and background with the asset manager. Each render then polls the queue through
 * advanceLoading while the loading flag is set. At full progress it builds shared textures and
 * label styles, then resolves the language, either directly or through a language picker. Language
 * resolution ends in closeAction, and fadeToMap shrinks the bar before TransitionTask swaps to the
 * map screen.
 */
package word.game.flow;

import static com.badlogic.gdx.graphics.Texture.TextureFilter.Linear;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.I18NBundle;
import word.game.Game;
import word.game.effect.EffectUtils;
import word.game.data.AppSettings;
import word.game.data.SaveData;
import word.game.locale.Language;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.theme.Bonuses;
import word.game.theme.Colors;
import word.game.theme.Config;
import word.game.board.widget.BoardCell;
import word.game.screen.menu.LanguageScreen;
import word.game.tile.effect.LetterTile;

import java.util.Map;

public class LoadingScreen extends GameScreen {
	private Texture barTexture;
	private Image barBackground;
	private Texture bgTexture;
	private Image progressFill;
	private float progressWidth;
	private boolean loading;
	private Group progressGroup = new Group();

	public LoadingScreen(Game game) {
		super(game);
		// Non-pedantic shaders ignore uniforms a program lacks instead of throwing when they are
		// set.
		ShaderProgram.pedantic = false;
		closeAction = new LanguageReadyTask(this);
	}

	private void loadLanguage() {
		Map<String, Language> langMap = Bonuses.languagesByCode;
		// With no languages configured only an error is logged; loading is already false, so the
		// screen stays as it is.
		if (langMap == null || langMap.size() == 0) {
			Gdx.app.error("game.log", "No language has been configured in GameConfig.");
		} else {
			// A saved language code skips the picker and finishes at once.
			if (Localization.getLanguageCode() == null) {
				hide();
				
				// Let the player pick a language only when there is more than one
				if (Bonuses.languagesByCode.size() > 1) {
					LanguageScreen page = new LanguageScreen(uiStage.getWidth(), uiStage.getHeight(), this, closeAction);
					uiStage.addActor(page);
					page.show();
				} else {
					// Here the map holds exactly one entry, so this loop loads that locale and
					// runs closeAction once.
					for (String code : Bonuses.languagesByCode.keySet()) {
						loadLocale(code);
						closeAction.run();
					}
				}
			} else {
				closeAction.run();
			}
		}
	}

	/**
	 * Reads the strings bundle from the asset manager, so it must already be loaded when this
	 * runs.
	 */
	void fadeToMap() {
		Localization.bundle = game.assets.get(AppSettings.stringsPath, I18NBundle.class);
		// Waits 0.1s, then shrinks the bar to nothing over 0.3s about the centre origin set in
		// show, then switches screens.
		progressGroup.addAction(Actions.sequence(Actions.delay(0.1F), 
				Actions.scaleTo(0.0F, 0.0F, 0.3F, Interpolation.sineIn), Actions.run(new TransitionTask(this))));
	}

	private void loadAssets() {
		// Resolving the locale first lets its files join the same load queue.
		SaveData.assets = game.assets;
		I18NBundle.setSimpleFormatter(true);
		String code = Localization.getLanguageCode();
		
		if (code != null) {
			loadLocale(code);
		}
		
		// The resolved paths are written back to the shared fields because advanceLoading and
		// other code look assets up by these same keys.
		AssetLoader.atlasPath = AssetLoader.resolvePath(AssetLoader.atlasPath);
		AssetLoader.uiAtlasPath = AssetLoader.resolvePath(AssetLoader.uiAtlasPath);
		AssetLoader.gameAtlasPath = AssetLoader.resolvePath(AssetLoader.gameAtlasPath);
		AssetLoader.levelAtlasPath = AssetLoader.resolvePath(AssetLoader.levelAtlasPath);
		
		game.assets.load(AssetLoader.atlasPath, TextureAtlas.class);
		game.assets.load(AssetLoader.uiAtlasPath, TextureAtlas.class);
		game.assets.load(AssetLoader.gameAtlasPath, TextureAtlas.class);
		game.assets.load(AssetLoader.levelAtlasPath, TextureAtlas.class);
		
		// Each shader's vertex source comes from its parameter and its fragment source from the
		// path given here.
		game.assets.load("shader/line.frag", ShaderProgram.class,
				new LineShaderParameter(this));
		
		game.assets.load("shader/dial.fsh", ShaderProgram.class,
				new DialShaderParameter(this));
		
		game.assets.load("shader/overlay.fsh", ShaderProgram.class,
				new OverlayShaderParameter(this));
		
		AssetLoader.fontPath = AssetLoader.resolvePath(AssetLoader.fontPath);
		game.assets.load(AssetLoader.fontPath, BitmapFont.class);
		
		AssetLoader.smallFontPath = AssetLoader.resolvePath(AssetLoader.smallFontPath);
		game.assets.load(AssetLoader.smallFontPath, BitmapFont.class);
		
		AssetLoader.largeFontPath = AssetLoader.resolvePath(AssetLoader.largeFontPath);
		game.assets.load(AssetLoader.largeFontPath, BitmapFont.class);
		
		AssetLoader.hudFontPath = AssetLoader.resolvePath(AssetLoader.hudFontPath);
		game.assets.load(AssetLoader.hudFontPath, BitmapFont.class);

		game.assets.load("sfx/blast.mp3", Sound.class);
		game.assets.load("sfx/hint.mp3", Sound.class);
		
		game.assets.load("sfx/monster_jump.mp3", Sound.class);
		game.assets.load("sfx/level_end.mp3", Sound.class);
		game.assets.load("sfx/rocket.mp3", Sound.class);
		game.assets.load("sfx/SELECT_1.mp3", Sound.class);
		
		game.assets.load("sfx/SELECT_2.mp3", Sound.class);
		game.assets.load("sfx/SELECT_3.mp3", Sound.class);
		game.assets.load("sfx/SELECT_4.mp3", Sound.class);
		game.assets.load("sfx/SELECT_5.mp3", Sound.class);
		game.assets.load("sfx/SELECT_6.mp3", Sound.class);
		game.assets.load("sfx/SELECT_7.mp3", Sound.class);
		game.assets.load("sfx/SELECT_8.mp3", Sound.class);
		game.assets.load("sfx/spin_click.mp3", Sound.class);
		
		game.assets.load("sfx/success.mp3", Sound.class);
		game.assets.load("sfx/wheel_spin.mp3", Sound.class);
		game.assets.load("sfx/found_before.mp3", Sound.class);
		game.assets.load("sfx/bonus_word.mp3", Sound.class);
		
		game.assets.load("sfx/wrong.mp3", Sound.class);
		game.assets.load("sfx/shuffle.mp3", Sound.class);
		game.assets.load("sfx/notification.mp3", Sound.class);
		game.assets.load("sfx/hit_booster.mp3", Sound.class);

		// The game background depends on the saved level; a null path queues nothing.
		AssetLoader.gameBackgroundPath = Colors.gameBackgroundPath(SaveData.getLevel());
		if (AssetLoader.gameBackgroundPath != null) {
			game.assets.load(AssetLoader.gameBackgroundPath, Texture.class);
		}
		
		// Set only after everything is queued, so render starts polling the full queue.
		loading = true;
	}

	/**
	 * Called every frame while loading; each update call advances the queue a step.
	 */
	private void advanceLoading() {
		game.assets.update();
		
		float progress = game.assets.getProgress();
		// The fill grows in proportion to progress: with progressWidth 200 and progress 0.5, the
		// fill is 100 wide.
		progressFill.setWidth(progressWidth * progress);
		
		if (progress == 1.0F) {
			// Cleared first so this completion block runs just once.
			loading = false;
			Textures.load(game.assets);
			NinePatches.load(game.assets);
			Bonuses.registerProducts();
			
			// Linear filtering smooths the font textures when scaled; the large font is left
			// unfiltered.
			game.assets.get(AssetLoader.smallFontPath, BitmapFont.class).getRegion().getTexture().setFilter(Linear, Linear);
			game.assets.get(AssetLoader.fontPath, BitmapFont.class).getRegion().getTexture().setFilter(Linear, Linear);
			
			BitmapFont hudFont = game.assets.get(AssetLoader.hudFontPath, BitmapFont.class);
			hudFont.getRegion().getTexture().setFilter(Linear, Linear);
			
			Config.soundOff = SaveData.isEnabled();
			
			// The label styles are built only after the HUD font exists, and before any board cell
			// or tile can use them.
			BoardCell.primaryStyle = new Label.LabelStyle(hudFont, Colors.themeColor61);
			BoardCell.secondaryStyle = new Label.LabelStyle(hudFont, Colors.themeColor62);
			
			LetterTile.idleStyle = new Label.LabelStyle();
			LetterTile.idleStyle.font = hudFont;
			
			LetterTile.activeStyle = new Label.LabelStyle();
			LetterTile.activeStyle.font = hudFont;
			
			// Language handling comes last because it may run closeAction and leave this screen.
			loadLanguage();
		}
	}

	@Override
	public void show() {
		super.show();
		AssetLoader.introPath = Colors.introBackgroundPath(game);
		
		// The intro background is loaded synchronously so that applyTheme can use it before
		// anything is drawn.
		if (AssetLoader.introPath != null) {
			game.assets.load(AssetLoader.introPath, Texture.class);
			game.assets.finishLoading();
			applyTheme(Colors.themeColor02, AssetLoader.introPath);
		}
		
		bgTexture = new Texture(Gdx.files.internal("textures/loading_bg.png"));
		// Splitting a third of the width on every side keeps the frame's corners unstretched at
		// any bar size.
		int splitS = bgTexture.getWidth() / 3;
		NinePatch bgPatch = new NinePatch(bgTexture, splitS, splitS, splitS, splitS);
		barBackground = new Image(bgPatch);
		// Wide screens get a bar 30% of the stage width; other screens get 50%.
		if (EffectUtils.isWideScreen()) {
			barBackground.setWidth(0.3F * uiStage.getWidth());
		} else {
			barBackground.setWidth(0.5F * uiStage.getWidth());
		}
		
		barBackground.setHeight(35.0F * Gdx.graphics.getDensity() * AssetLoader.loadingScale);
		progressGroup.addActor(barBackground);
		progressGroup.setSize(barBackground.getWidth(), barBackground.getHeight());
		// The centre origin makes the closing scale animation shrink toward the middle.
		progressGroup.setOrigin(Align.center);
		progressGroup.setX(0.5F * (uiStage.getWidth() - progressGroup.getWidth()));
		// The bar is centred horizontally and placed at 20% of the stage height.
		progressGroup.setY(0.2F * uiStage.getHeight());
		uiStage.addActor(progressGroup);

		barTexture = new Texture(Gdx.files.internal("textures/loading.png"));
		int splitP = barTexture.getWidth() / 3;
		NinePatch barPatch = new NinePatch(barTexture, splitP, splitP, splitP, splitP);
		progressFill = new Image(barPatch);
		progressFill.setColor(Colors.themeColor01);
		progressFill.setWidth(0.0F);
		progressFill.setHeight(barBackground.getHeight() * 0.8F);
		progressGroup.addActor(progressFill);
		// Inset the progress bar inside its background frame
		float dy = 0.52F * (barBackground.getHeight() - progressFill.getHeight());
		progressFill.setPosition(dy, dy);
		progressWidth = progressGroup.getWidth() - 2.0F * dy;
		// Queued last because advanceLoading needs progressFill and progressWidth to be set.
		loadAssets();
	}
	
	@Override
	public void hide() {
		super.hide();
		// Releases only what show created; progressGroup itself stays on the stage.
		progressFill.remove();
		barBackground.remove();
		bgTexture.dispose();
		barTexture.dispose();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// Asset polling happens only between loadAssets and completion.
		if (loading) {
			advanceLoading();
		}
	}
}

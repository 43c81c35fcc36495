package word.game.flow;

import static b.a.a.e.p.a_2.Linear;

import b.a.a.g_2;
import word.game.Game;
import word.game.effect.EffectUtils;
import word.game.data.AppSettings;
import word.game.data.SaveData;
import word.game.locale.Language;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.theme.Bonuses;
import word.game.theme.Colors;
import word.game.theme.Config;
import word.game.board.widget.BoardCell;
import word.game.screen.menu.LanguageScreen;
import word.game.tile.effect.LetterTile;

import java.util.Map;

public class LoadingScreen extends GameScreen {
	private b.a.a.e.p barTexture;
	private b.a.a.h.a.b.g barBackground;
	private b.a.a.e.p bgTexture;
	private b.a.a.h.a.b.g progressBar2;
	private float progressWidth;
	private boolean loaded;
	private b.a.a.h.a.e_2 stage2 = new b.a.a.h.a.e_2();

	public LoadingScreen(Game game) {
		super(game);
		com.badlogic.gdx.graphics.glutils.ShaderProgram.a = false;
		closeAction = new LanguageReadyTask(this);
	}

	private void loadLanguage() {
		Map<String, Language> langMap = Bonuses.fonts;
		if (langMap == null || langMap.size() == 0) {
			g_2.a.b("game.log", "No language has been configured in GameConfig.");
		} else {
			if (Localization.getLanguageCode() == null) {
				hide();
				
				// Let the player pick a language only when there is more than one
				if (Bonuses.fonts.size() > 1) {
					LanguageScreen page = new LanguageScreen(uiStage.u(), uiStage.s(), this, closeAction);
					uiStage.a(page);
					page.show();
				} else {
					for (String code : Bonuses.fonts.keySet()) {
						loadLocale(code);
						closeAction.run();
					}
				}
			} else {
				closeAction.run();
			}
		}
	}

	void fadeToMap() {
		Localization.bundle = game.assets.a(AppSettings.stringsPath, com.badlogic.gdx.utils.I18NBundle.class);
		stage2.a(b.a.a.h.a.a.a_2.a(b.a.a.h.a.a.a_2.b(0.1F), 
				b.a.a.h.a.a.a_2.c(0.0F, 0.0F, 0.3F, com.badlogic.gdx.math.s.y), b.a.a.h.a.a.a_2.a(new TransitionTask(this))));
	}

	private void loadAssets() {
		SaveData.assets = game.assets;
		com.badlogic.gdx.utils.I18NBundle.a(true);
		String code = Localization.getLanguageCode();
		
		if (code != null) {
			loadLocale(code);
		}
		
		AssetLoader.atlasPath = AssetLoader.resolvePath(AssetLoader.atlasPath);
		AssetLoader.uiAtlasPath = AssetLoader.resolvePath(AssetLoader.uiAtlasPath);
		AssetLoader.gameAtlasPath = AssetLoader.resolvePath(AssetLoader.gameAtlasPath);
		AssetLoader.levelAtlasPath = AssetLoader.resolvePath(AssetLoader.levelAtlasPath);
		
		game.assets.b(AssetLoader.atlasPath, com.badlogic.gdx.graphics.g2d.p.class);
		game.assets.b(AssetLoader.uiAtlasPath, com.badlogic.gdx.graphics.g2d.p.class);
		game.assets.b(AssetLoader.gameAtlasPath, com.badlogic.gdx.graphics.g2d.p.class);
		game.assets.b(AssetLoader.levelAtlasPath, com.badlogic.gdx.graphics.g2d.p.class);
		
		game.assets.a("shader/line.frag", com.badlogic.gdx.graphics.glutils.ShaderProgram.class,
				new LineShaderLoader(this));
		
		game.assets.a("shader/dial.fsh", com.badlogic.gdx.graphics.glutils.ShaderProgram.class,
				new DialShaderLoader(this));
		
		game.assets.a("shader/overlay.fsh", com.badlogic.gdx.graphics.glutils.ShaderProgram.class,
				new OverlayShaderLoader(this));
		
		AssetLoader.fontPath = AssetLoader.resolvePath(AssetLoader.fontPath);
		game.assets.b(AssetLoader.fontPath, com.badlogic.gdx.graphics.g2d.d_2.class);
		
		AssetLoader.smallFontPath = AssetLoader.resolvePath(AssetLoader.smallFontPath);
		game.assets.b(AssetLoader.smallFontPath, com.badlogic.gdx.graphics.g2d.d_2.class);
		
		AssetLoader.largeFontPath = AssetLoader.resolvePath(AssetLoader.largeFontPath);
		game.assets.b(AssetLoader.largeFontPath, com.badlogic.gdx.graphics.g2d.d_2.class);
		
		AssetLoader.hudFontPath = AssetLoader.resolvePath(AssetLoader.hudFontPath);
		game.assets.b(AssetLoader.hudFontPath, com.badlogic.gdx.graphics.g2d.d_2.class);

		game.assets.b("sfx/blast.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/hint.mp3", b.a.a.b.b_2.class);
		
		game.assets.b("sfx/monster_jump.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/level_end.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/rocket.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/SELECT_1.mp3", b.a.a.b.b_2.class);
		
		game.assets.b("sfx/SELECT_2.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/SELECT_3.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/SELECT_4.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/SELECT_5.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/SELECT_6.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/SELECT_7.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/SELECT_8.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/spin_click.mp3", b.a.a.b.b_2.class);
		
		game.assets.b("sfx/success.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/wheel_spin.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/found_before.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/bonus_word.mp3", b.a.a.b.b_2.class);
		
		game.assets.b("sfx/wrong.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/shuffle.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/notification.mp3", b.a.a.b.b_2.class);
		game.assets.b("sfx/hit_booster.mp3", b.a.a.b.b_2.class);

		AssetLoader.localeFontPath = Colors.gameBackgroundPath(SaveData.themeIndex());
		if (AssetLoader.localeFontPath != null) {
			game.assets.b(AssetLoader.localeFontPath, b.a.a.e.p.class);
		}
		
		loaded = true;
	}

	private void advanceLoading() {
		game.assets.q();
		
		float progress = game.assets.o();
		progressBar2.k(progressWidth * progress);
		
		if (progress == 1.0F) {
			loaded = false;
			Textures.load(game.assets);
			Fonts.load(game.assets);
			Bonuses.registerProducts();
			
			game.assets.a(AssetLoader.smallFontPath, com.badlogic.gdx.graphics.g2d.d_2.class).p().e().a(Linear, Linear);
			game.assets.a(AssetLoader.fontPath, com.badlogic.gdx.graphics.g2d.d_2.class).p().e().a(Linear, Linear);
			
			com.badlogic.gdx.graphics.g2d.d_2 fontAtlas = game.assets.a(AssetLoader.hudFontPath, com.badlogic.gdx.graphics.g2d.d_2.class);
			fontAtlas.p().e().a(Linear, Linear);
			
			Config.soundOff = SaveData.isEnabled();
			
			BoardCell.primaryStyle = new b.a.a.h.a.b.j.a_2(fontAtlas, Colors.themeColor61);
			BoardCell.secondaryStyle = new b.a.a.h.a.b.j.a_2(fontAtlas, Colors.themeColor62);
			
			LetterTile.idleStyle = new b.a.a.h.a.b.j.a_2();
			LetterTile.idleStyle.a = fontAtlas;
			
			LetterTile.activeStyle = new b.a.a.h.a.b.j.a_2();
			LetterTile.activeStyle.a = fontAtlas;
			
			loadLanguage();
		}
	}

	@Override
	public void a() {
		super.a();
		AssetLoader.introPath = Colors.introBackgroundPath(game);
		
		if (AssetLoader.introPath != null) {
			game.assets.b(AssetLoader.introPath, b.a.a.e.p.class);
			game.assets.n();
			applyTheme(Colors.themeColor02, AssetLoader.introPath);
		}
		
		bgTexture = new b.a.a.e.p(g_2.e.a("textures/loading_bg.png"));
		int splitS = bgTexture.w() / 3;
		com.badlogic.gdx.graphics.g2d.g bgPatch = new com.badlogic.gdx.graphics.g2d.g(bgTexture, splitS, splitS, splitS, splitS);
		barBackground = new b.a.a.h.a.b.g(bgPatch);
		if (EffectUtils.isNarrowScreen()) {
			barBackground.k(0.3F * uiStage.u());
		} else {
			barBackground.k(0.5F * uiStage.u());
		}
		
		barBackground.d(35.0F * g_2.b.a() * AssetLoader.loadingScale);
		stage2.b(barBackground);
		stage2.e(barBackground.L(), barBackground.B());
		stage2.c(1);
		stage2.l(0.5F * (uiStage.u() - stage2.L()));
		stage2.m(0.2F * uiStage.s());
		uiStage.a(stage2);

		barTexture = new b.a.a.e.p(g_2.e.a("textures/loading.png"));
		int splitP = barTexture.w() / 3;
		com.badlogic.gdx.graphics.g2d.g barPatch = new com.badlogic.gdx.graphics.g2d.g(barTexture, splitP, splitP, splitP, splitP);
		progressBar2 = new b.a.a.h.a.b.g(barPatch);
		progressBar2.a(Colors.themeColor01);
		progressBar2.k(0.0F);
		progressBar2.d(barBackground.B() * 0.8F);
		stage2.b(progressBar2);
		// Inset the progress bar inside its background frame
		float dy = 0.52F * (barBackground.B() - progressBar2.B());
		progressBar2.c(dy, dy);
		progressWidth = stage2.L() - 2.0F * dy;
		loadAssets();
	}
	
	@Override
	public void hide() {
		super.hide();
		progressBar2.R();
		barBackground.R();
		bgTexture.c();
		barTexture.c();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		if (loaded) {
			advanceLoading();
		}
	}
}

package word.game.flow;

import b.a.a.g_2;
import b.a.a.h.a.b.G;
import b.a.a.h.a.e_2;
import b.a.a.h.a.j;
import word.game.Game;
import word.game.assets.AssetLoader;
import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.data.SaveData;
import word.game.level.tutorial.TutorialOverlay;
import word.game.platform.Localization;
import word.game.theme.Colors;
import word.game.ui.ChoiceDialog;
import word.game.ui.HowToPlayScreen;

public class MapScreen extends GameScreen {
    public MapGroup mapGroup;
    private G playButton;

    public MapScreen(Game game) {
        super(game);
    }

    @Override
    public void a() {
        super.a();
        applyTheme(Colors.themeColor02, Colors.gameBackgroundPath(SaveData.getLevel()));
        createHintBar();

        mapGroup = new MapGroup();
        mapGroup.e(uiStage.getWidth(), uiStage.getHeight());
        mapGroup.a(j.childrenOnly);
        uiStage.addActor(mapGroup);

        G.a_2 style = new G.a_2();
        style.o = game.assets.a(AssetLoader.titleFont, com.badlogic.gdx.graphics.g2d.d_2.class);
        style.a = new b.a.a.h.a.c.m(Fonts.buttonUp);
        style.b = new b.a.a.h.a.c.m(Fonts.buttonDown);
        playButton = new G(String.valueOf(Math.min(SaveData.getLevel() + 1, Localization.currentLanguage.index)), style);
        playButton.k(uiStage.getWidth() * 0.6f);
        playButton.l((uiStage.getWidth() - playButton.L()) * 0.5f);
        playButton.m(uiStage.getHeight() * 0.3f);
        playButton.a("play");
        playButton.b(new ClickHandler(this));
        mapGroup.b(playButton);

        b.a.a.h.a.b.h howToPlayButton = new b.a.a.h.a.b.h(new b.a.a.h.a.c.p(Textures.howToPlayIcon));
        howToPlayButton.l((uiStage.getWidth() - howToPlayButton.L()) * 0.5f);
        howToPlayButton.m(uiStage.getHeight() * 0.15f);
        howToPlayButton.a("how_to_play");
        howToPlayButton.b(new HowToPlayListener(this));
        mapGroup.b(howToPlayButton);

        if (SaveData.getBombCount() == 0) {
            overlay = new TutorialOverlay(this);
            uiStage.addActor(overlay);
            overlay.pointAt(playButton, TutorialOverlay.TutorialStyle.DISC);
        } else {
            runLater(new PostLevelTask(this));
        }
    }

    public void showHowToPlay() {
        HowToPlayScreen page = new HowToPlayScreen(uiStage.getWidth(), uiStage.getHeight(), this);
        page.layoutRows(Localization.get("how_to_play_1"), Localization.get("how_to_play_2"), Localization.get("how_to_play_3"),
                Textures.tutorialHand, Textures.tileTexture, Textures.coinIcon);
        uiStage.addActor(page);
        page.show();
    }

    public void openShop() {
        wheelTouchListener.a(null, null);
    }

    // the daily lucky wheel first, then the rate prompt until the player answers it
    public boolean showPendingDialog() {
        if (tryShowWheelSpin()) {
            return true;
        }
        if (SaveData.getLevel() > 0 && !g_2.app.getPreferences("wordconnect").getBoolean("KEY_DONT_SHOW_AGAIN", false)) {
            ChoiceDialog dialog = new ChoiceDialog(uiStage.getWidth(), uiStage.getHeight(), this,
                    Localization.get("rate_us"), Localization.get("rate_prompt"),
                    Localization.get("rate_button_label"), Localization.get("no"));
            dialog.setCallback(new RateDialogListener(this));
            uiStage.addActor(dialog);
            dialog.show();
            return true;
        }
        return false;
    }

    // nothing open: back leaves the app
    @Override
    protected boolean isTopWordRevealed() {
        if (super.isTopWordRevealed()) {
            return true;
        }
        if (wordStack.empty() || ((b.a.a.h.a.b_2) wordStack.peek()).J() == null) {
            g_2.app.exit();
        }
        return true;
    }

    public void showVideoOffer() {
        if (game.settings != null && game.settings.shouldOfferVideo()) {
            showDialog(false);
        }
        uiStage.getRoot().a(j.enabled);
    }

    public static class MapGroup extends e_2 {

        public void reset() {
            w();
        }

        public void setAlpha(float alpha) {
            k().M = alpha;
        }
    }
}

/*
 * Builds the home map: a themed background, a hint bar, a play button labelled with the next
 * level, and a captioned how-to-play button, all in one full-screen MapGroup on uiStage. show()
 * lays these out, then either starts the home tutorial pointing at the play button or defers a
 * PostLevelTask. Listeners and tasks call back into the screen to open the how-to-play page, the
 * shop, a pending dialog or a video offer. The back key exits the app once no dialog is showing.
 */
package word.game.flow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import word.game.Game;
import word.game.assets.AssetLoader;
import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.data.SaveData;
import word.game.level.tutorial.TutorialOverlay;
import word.game.platform.Localization;
import word.game.theme.Colors;
import word.game.ui.ChoiceDialog;
import word.game.ui.HowToPlayScreen;
import word.game.effect.UiUtils;

public class MapScreen extends GameScreen {
    public MapGroup mapGroup;
    private TextButton playButton;

    public MapScreen(Game game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        applyTheme(Colors.themeColor02, Colors.gameBackgroundPath(SaveData.getLevel()));
        createHintBar();

        mapGroup = new MapGroup();
        mapGroup.setSize(uiStage.getWidth(), uiStage.getHeight());
        // childrenOnly lets the buttons take touches while the group's own empty area is never the
        // hit target.
        mapGroup.setTouchable(Touchable.childrenOnly);
        uiStage.addActor(mapGroup);

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = game.assets.get(AssetLoader.titleFont, BitmapFont.class);
        style.up = new NinePatchDrawable(NinePatches.buttonUp);
        style.down = new NinePatchDrawable(NinePatches.buttonDown);
        // The label is getLevel() + 1 capped at levelCount: with levelCount 120, getLevel() 5
        // reads "6" and getLevel() 120 reads "120".
        playButton = new TextButton(String.valueOf(Math.min(SaveData.getLevel() + 1, Localization.currentLanguage.levelCount)), style);
        playButton.setWidth(uiStage.getWidth() * 0.6f);
        // Centring uses the width set just above, so setWidth must come first.
        playButton.setX((uiStage.getWidth() - playButton.getWidth()) * 0.5f);
        playButton.setY(uiStage.getHeight() * 0.3f);
        playButton.setName("play");
        playButton.addListener(new ClickHandler(this));
        mapGroup.addActor(playButton);

        ImageButton howToPlayButton = new ImageButton(new TextureRegionDrawable(Textures.howToPlayIcon));
        // The ImageButton keeps the size of its icon, which is what this centring is based on.
        howToPlayButton.setX((uiStage.getWidth() - howToPlayButton.getWidth()) * 0.5f);
        howToPlayButton.setY(uiStage.getHeight() * 0.15f);
        howToPlayButton.setName("how_to_play");
        howToPlayButton.addListener(new HowToPlayListener(this));
        mapGroup.addActor(howToPlayButton);
        UiUtils.caption(howToPlayButton, Localization.getText("how_to_play"), Align.center, game.assets);

        // Step 0 starts the home tutorial, which dims all but a disc around the play button. Any
        // other step defers PostLevelTask to run later instead.
        if (SaveData.getHomeTutorialStep() == 0) {
            overlay = new TutorialOverlay(this);
            uiStage.addActor(overlay);
            overlay.pointAt(playButton, TutorialOverlay.TutorialStyle.DISC);
        } else {
            runLater(new PostLevelTask(this));
        }
    }

    public void showHowToPlay() {
        // Each call builds a new page, with three text rows paired with the hand, tile and coin
        // textures, and shows it on top.
        HowToPlayScreen page = new HowToPlayScreen(uiStage.getWidth(), uiStage.getHeight(), this);
        page.layoutRows(Localization.getText("how_to_play_1"), Localization.getText("how_to_play_2"), Localization.getText("how_to_play_3"),
                Textures.tutorialHand, Textures.tileTexture, Textures.coinIcon);
        uiStage.addActor(page);
        page.show();
    }

    public void openShop() {
        // Calls the shop button's listener directly with a null event and actor, so that listener
        // must not depend on either.
        shopButtonListener.changed(null, null);
    }

    // the daily lucky wheel first, then the rate prompt until the player answers it
    public boolean showPendingDialog() {
        if (tryShowWheelSpin()) {
            return true;
        }
        // The rate prompt needs getLevel() above zero and the "KEY_DONT_SHOW_AGAIN" flag in the
        // "wordconnect" preferences unset or false. It returns true once a dialog is opened, false
        // when nothing was shown.
        if (SaveData.getLevel() > 0 && !Gdx.app.getPreferences("wordconnect").getBoolean("KEY_DONT_SHOW_AGAIN", false)) {
            ChoiceDialog dialog = new ChoiceDialog(uiStage.getWidth(), uiStage.getHeight(), this,
                    Localization.getText("rate_us"), Localization.getText("rate_prompt"),
                    Localization.getText("rate_button_label"), Localization.getText("no"));
            dialog.setCallback(new RateDialogListener(this));
            uiStage.addActor(dialog);
            dialog.show();
            return true;
        }
        return false;
    }

    // nothing open: back leaves the app
    @Override
    protected boolean handleBackKey() {
        if (super.handleBackKey()) {
            return true;
        }
        // Exits when no dialog is stacked or the top one is no longer on a stage. The top entry is
        // cast to Actor, so the stack must hold actors. The key is consumed either way.
        if (dialogStack.empty() || ((Actor) dialogStack.peek()).getStage() == null) {
            Gdx.app.exit();
        }
        return true;
    }

    public void showVideoOffer() {
        // A null game.settings skips the offer. The root is made touchable again in every case.
        if (game.settings != null && game.settings.shouldOfferVideo()) {
            offerFreeHints(false);
        }
        uiStage.getRoot().setTouchable(Touchable.enabled);
    }

    public static class MapGroup extends Group {

        public void reset() {
            clearActions();
        }

        public void setAlpha(float alpha) {
            // Changes only the alpha of the group's colour, which scene2d multiplies into the
            // drawing of every child.
            getColor().a = alpha;
        }
    }
}

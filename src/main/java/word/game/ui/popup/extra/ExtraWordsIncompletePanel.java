/*
 * Shows progress toward the extra-words reward: an icon with a tilted +50 bubble, a progress bar
 * with a collected-count label, and a scrollable list of the extra words found so far. onShow
 * reads the saved count and calls updateProgress with count / 30, which also rebuilds the word
 * list from SaveData. onOpened re-enables input and may start the second bonus-word tutorial,
 * pointed at the progress bar. That tutorial appears only when the first tutorial has been shown
 * and the second has not. Its accept button and its dismiss path, in separate listeners, both mark
 * it shown.
 */
package word.game.ui.popup.extra;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.StringBuilder;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.data.SaveData;
import word.game.flow.GameScreen;
import word.game.flow.LevelScreen;
import word.game.theme.Colors;
import word.game.level.ClipFrame;
import word.game.ui.BaseDialog;
import word.game.level.tutorial.MessageTutorial;
import word.game.level.tutorial.TutorialOverlay;

public class ExtraWordsIncompletePanel extends BaseDialog {
    LevelScreen gameScreen;
    private ClipFrame progressBar;
    private Label wordListLabel;
    /**
     * Set only when showTutorial creates a tutorial; the two tutorial listeners read its button.
     */
    MessageTutorial tutorial;
    private Label collectedLabel;

    public ExtraWordsIncompletePanel(float w, float h, GameScreen screen) {
        super(w, h, screen);
        // The cast requires a LevelScreen; any other screen throws ClassCastException here.
        this.gameScreen = (LevelScreen) screen;
        this.content.setSize(w * 0.8F, h * 0.8F);
        this.setupBackground();
        String fontName = AssetLoader.MAIN_FONT;
        Label.LabelStyle fontStyle = new Label.LabelStyle(screen.game.assets.get(fontName, BitmapFont.class), Colors.DIALOG_TEXT);
        this.setTitle(Localization.getText("extra_words_incomplete"));
        this.addCloseButton();
        this.closeButton.addListener(new IncompleteCloseListener(this));
        Actor extraWordsIcon = new Image(Textures.EXTRA_WORDS_ICON);
        extraWordsIcon.setOrigin(Align.center);
        extraWordsIcon.setX((this.content.getWidth() - extraWordsIcon.getWidth()) * 0.5F);
        // The icon's bottom sits 1.3 icon heights below the title's Y.
        extraWordsIcon.setY(this.titleGroup.getY() - extraWordsIcon.getHeight() * 1.3F);
        this.content.addActor(extraWordsIcon);
        Actor bubbleImage = new Image(Textures.REWARD_BUBBLE);
        Group rewardBubble = new Group();
        rewardBubble.setSize(bubbleImage.getWidth(), bubbleImage.getHeight());
        rewardBubble.setOrigin(Align.center);
        rewardBubble.addActor(bubbleImage);
        // Centres the bubble in the space left of the icon. With the icon at x 200 and a bubble 80
        // wide, X is 60.
        rewardBubble.setX((extraWordsIcon.getX() - rewardBubble.getWidth()) * 0.5F);
        rewardBubble.setY(extraWordsIcon.getY() + (extraWordsIcon.getHeight() - rewardBubble.getHeight()) * 0.5F);
        Label.LabelStyle pointsStyle = new Label.LabelStyle(screen.game.assets.get(AssetLoader.ACCENT_FONT, BitmapFont.class), Colors.REWARD_TEXT);
        Label pointsLabel = new Label("+" + Integer.toString(50), pointsStyle);
        pointsLabel.setAlignment(Align.center);
        pointsLabel.setX((rewardBubble.getWidth() - pointsLabel.getWidth()) * 0.5F);
        pointsLabel.setY(rewardBubble.getHeight() * 0.15F);
        rewardBubble.addActor(pointsLabel);
        // Rotated 20 degrees about its centre, since the origin was set to centre.
        rewardBubble.setRotation(20.0F);
        this.content.addActor(rewardBubble);
        this.progressBar = new ClipFrame(Textures.PROGRESS_BAR_BACKGROUND, Textures.PROGRESS_BAR_FILL);
        this.progressBar.setOrigin(Align.center);
        this.progressBar.setX((this.content.getWidth() - this.progressBar.getWidth()) * 0.5F);
        // The bar's bottom sits 1.5 bar heights below the icon.
        this.progressBar.setY(extraWordsIcon.getY() - this.progressBar.getHeight() * 1.5F);
        this.content.addActor(this.progressBar);
        String message = Localization.getText("extra_words_collected");
        this.collectedLabel = new Label(message, fontStyle);
        this.collectedLabel.setFontScale(this.progressBar.getWidth() / this.collectedLabel.getWidth());
        this.collectedLabel.setY(this.progressBar.getY() - this.collectedLabel.getHeight() * 1.3F);
        this.content.addActor(this.collectedLabel);
        Actor wordsBg = new Image(NinePatches.PANEL_BACKGROUND);
        wordsBg.setColor(Colors.WORD_LIST_BACKGROUND);
        Group wordsTable = new Group();
        wordsTable.addActor(wordsBg);
        wordsTable.setWidth(this.progressBar.getWidth());
        // The list box takes 85% of the space below the label and is centred in it. With the label
        // at Y 400 it is 340 tall at Y 30.
        wordsTable.setHeight(this.collectedLabel.getY() * 0.85F);
        wordsTable.setOrigin(Align.center);
        wordsTable.setX((this.content.getWidth() - wordsTable.getWidth()) * 0.5F);
        wordsTable.setY((this.collectedLabel.getY() - wordsTable.getHeight()) * 0.5F);
        this.content.addActor(wordsTable);
        // The background is sized only after the box has its final size.
        wordsBg.setSize(wordsTable.getWidth(), wordsTable.getHeight());
        Label.LabelStyle splitFontStyle = new Label.LabelStyle();
        splitFontStyle.font = screen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class);
        splitFontStyle.fontColor = Colors.WORD_LIST_TITLE;
        Label listTitleLabel = new Label(Localization.getText("extra_words_in_this_level"), splitFontStyle);
        listTitleLabel.setFontScale(0.8F);
        listTitleLabel.setAlignment(Align.center);
        float splitContainerWidth = wordsTable.getWidth() * 0.9F;
        listTitleLabel.setWidth(splitContainerWidth);
        listTitleLabel.setWrap(true);
        Table listTitleTable = new Table();
        listTitleTable.setWidth(splitContainerWidth);
        listTitleTable.add(listTitleLabel).width(splitContainerWidth);
        // Packing the table gives it the height of the wrapped title, which is then used to pin it
        // 5% of its own height below the top of the box.
        listTitleTable.pack();
        listTitleTable.setX((wordsTable.getWidth() - listTitleTable.getWidth()) * 0.5F);
        listTitleTable.setY(wordsTable.getHeight() - listTitleTable.getHeight() * 1.05F);
        wordsTable.addActor(listTitleTable);
        Label.LabelStyle wordListStyle = new Label.LabelStyle(screen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class), Colors.WORD_LIST_TEXT);
        // A single space until updateProgress fills in the real list.
        String wordsStr = " ";
        this.wordListLabel = new Label(wordsStr, wordListStyle);
        this.wordListLabel.setAlignment(Align.center);
        this.wordListLabel.setWrap(true);
        if (this.wordListLabel.getWidth() > wordsTable.getWidth()) {
            this.wordListLabel.setFontScale(wordsTable.getWidth() * 0.9F);
        }

        ScrollPane.ScrollPaneStyle scrollStyle = new ScrollPane.ScrollPaneStyle();
        scrollStyle.vScrollKnob = new TextureRegionDrawable(Textures.SCROLL_KNOB);
        ScrollPane scrollPane = new ScrollPane(this.wordListLabel, scrollStyle);
        // Scroll bars stay visible; no fade delay and no fade duration.
        scrollPane.setFadeScrollBars(false);
        // The pane takes 90% of the space below the title and sits 3% of the box height above its
        // bottom.
        scrollPane.setSize(wordsTable.getWidth(), listTitleTable.getY() * 0.9F);
        scrollPane.setY(wordsTable.getHeight() * 0.03F);
        scrollPane.setupFadeScrollBars(0.0F, 0.0F);
        wordsTable.addActor(scrollPane);
    }

    // one word per line
    private String buildWordList() {
        Array wordList = SaveData.getExtraWords();
        StringBuilder sb = new StringBuilder();
        // The separator is empty before the first word and a newline after it, so there is no
        // leading or trailing newline: cat and dog give "cat\ndog", and an empty list gives an
        // empty string.
        String sep = "";

        for (int i = 0; i < wordList.size; ++i) {
            sb.append(sep);
            sb.append((String) wordList.get(i));
            if (sep.isEmpty()) {
                sep = "\n";
            }
        }

        return sb.toString();
    }

    public void updateProgress(float progress, int current, int total) {
        this.progressBar.setProgress(progress);
        String str = Localization.getFormattedText("extra_words_collected", current, total);
        this.collectedLabel.setText(str);
        GlyphLayout lay = Pools.obtain(GlyphLayout.class);
        lay.setText(this.collectedLabel.getStyle().font, str);
        this.collectedLabel.setWidth(lay.width);
        // Same fitting as in the complete panel: the measured text width is scaled to the bar
        // width and then centred.
        this.collectedLabel.setFontScale(this.progressBar.getWidth() / this.collectedLabel.getWidth());
        Pools.free(lay);
        this.collectedLabel.setX((this.content.getWidth() - this.collectedLabel.getWidth() * this.collectedLabel.getFontScaleX()) * 0.5F);
        if (this.wordListLabel != null) {
            // The word list is rebuilt from saved data on every update.
            this.wordListLabel.setText(this.buildWordList());
        }
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Restores input that the close listener disabled, then removes the panel.
        this.getStage().getRoot().setTouchable(Touchable.enabled);
        this.remove();
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        this.getStage().getRoot().setTouchable(Touchable.enabled);
        // The tutorial check runs only after input has been re-enabled.
        this.showTutorial();
    }

    @Override
    public void onShow() {
        super.onShow();
        int words = SaveData.getExtraWordCount();
        // For example, 12 saved words give progress 0.4 and a label built from 12 and 30.
        this.updateProgress((float) words / 30.0F, words, 30);
    }

    public void showTutorial() {
        if (SaveData.isBonusWordTutorialShown() && !SaveData.isBonusWordTutorial2Shown()) {
            // The overlay is stored on the level screen and added to the UI stage, above this
            // dialog.
            this.gameScreen.overlay = new MessageTutorial(this.screen);
            this.screen.uiStage.addActor(this.gameScreen.overlay);
            TutorialOverlay overlay = this.gameScreen.overlay;
            overlay.widthScale = 1.05F;
            overlay.heightScale = 1.4F;
            // an empty actor over the progress bar marks the highlighted area
            Actor target = new Actor();
            target.setSize(this.progressBar.getWidth(), this.progressBar.getHeight());
            target.setPosition(this.progressBar.getX(), this.progressBar.getY());
            // Added to content so that it shares the progress bar's coordinates.
            this.content.addActor(target);
            this.gameScreen.overlay.pointAt(target, TutorialOverlay.TutorialStyle.RECT);
            this.gameScreen.overlay.setMessage(Localization.getFormattedText("bonus_word_tutorial_2", 30));
            Actor source = this.progressBar;
            TutorialOverlay currentOverlay = this.gameScreen.overlay;
            Vector2 position = new Vector2();
            source.localToActorCoordinates(currentOverlay, position);
            // place the message box below the progress bar
            Actor messageBox = this.gameScreen.overlay.messageBox;
            // Example: bar origin at overlay Y 500, message box 150 tall and bar 40 tall give a
            // box Y of 310.
            messageBox.setY(position.y - messageBox.getHeight() - this.progressBar.getHeight());
            this.tutorial = (MessageTutorial) this.gameScreen.overlay;
            this.tutorial.setButtonText(Localization.getText("got_it"));
            // The generic close callback is cleared; dismissal goes through onDismiss and the
            // button listener instead.
            this.gameScreen.overlay.setOnClose((Runnable) null);
            this.tutorial.onDismiss = new TutorialDismissListener(this);
            this.tutorial.setButtonListener(new TutorialAcceptListener(this));
        }

    }
}

package word.game.ui.popup.extra;

import b.a.a.h.a.b.F;
import b.a.a.h.a.b.p;

import com.badlogic.gdx.graphics.g2d.d_2;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.E;
import com.badlogic.gdx.utils.StringBuilder;

import word.game.assets.Fonts;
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
    private b.a.a.h.a.b.j wordListLabel;
    MessageTutorial tutorial;
    private b.a.a.h.a.b.j collectedLabel;

    public ExtraWordsIncompletePanel(float w, float h, GameScreen screen) {
        super(w, h, screen);
        this.gameScreen = (LevelScreen) screen;
        this.content.e(w * 0.8F, h * 0.8F);
        this.setupBackground();
        String fontName = AssetLoader.MAIN_FONT;
        b.a.a.h.a.b.j.a_2 fontStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(fontName, d_2.class), Colors.DIALOG_TEXT);
        this.setTitle(Localization.get("extra_words_incomplete"));
        this.addCloseButton();
        this.closeButton.b(new IncompleteCloseListener(this));
        b.a.a.h.a.b_2 closeImage = new b.a.a.h.a.b.g(Textures.EXTRA_WORDS_ICON);
        closeImage.c(1);
        closeImage.l((this.content.L() - closeImage.L()) * 0.5F);
        closeImage.m(this.header.N() - closeImage.B() * 1.3F);
        this.content.b(closeImage);
        b.a.a.h.a.b_2 hintImage = new b.a.a.h.a.b.g(Textures.REWARD_BUBBLE);
        b.a.a.h.a.e_2 hintContainer = new b.a.a.h.a.e_2();
        hintContainer.e(hintImage.L(), hintImage.B());
        hintContainer.c(1);
        hintContainer.b(hintImage);
        hintContainer.l((closeImage.M() - hintContainer.L()) * 0.5F);
        hintContainer.m(closeImage.N() + (closeImage.B() - hintContainer.B()) * 0.5F);
        b.a.a.h.a.b.j.a_2 pointsStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(AssetLoader.ACCENT_FONT, d_2.class), Colors.REWARD_TEXT);
        b.a.a.h.a.b.j pointsLabel = new b.a.a.h.a.b.j("+" + Integer.toString(50), pointsStyle);
        pointsLabel.e(1);
        pointsLabel.l((hintContainer.L() - pointsLabel.L()) * 0.5F);
        pointsLabel.m(hintContainer.B() * 0.15F);
        hintContainer.b(pointsLabel);
        hintContainer.g(20.0F);
        this.content.b(hintContainer);
        this.progressBar = new ClipFrame(Textures.PROGRESS_BAR_BACKGROUND, Textures.PROGRESS_BAR_FILL);
        this.progressBar.c(1);
        this.progressBar.l((this.content.L() - this.progressBar.L()) * 0.5F);
        this.progressBar.m(closeImage.N() - this.progressBar.B() * 1.5F);
        this.content.b(this.progressBar);
        String message = Localization.get("extra_words_collected");
        this.collectedLabel = new b.a.a.h.a.b.j(message, fontStyle);
        this.collectedLabel.n(this.progressBar.L() / this.collectedLabel.L());
        this.collectedLabel.m(this.progressBar.N() - this.collectedLabel.B() * 1.3F);
        this.content.b(this.collectedLabel);
        b.a.a.h.a.b_2 wordsBg = new b.a.a.h.a.b.g(Fonts.PANEL_BACKGROUND);
        wordsBg.a(Colors.WORD_LIST_BACKGROUND);
        b.a.a.h.a.e_2 wordsTable = new b.a.a.h.a.e_2();
        wordsTable.b(wordsBg);
        wordsTable.k(this.progressBar.L());
        wordsTable.d(this.collectedLabel.N() * 0.85F);
        wordsTable.c(1);
        wordsTable.l((this.content.L() - wordsTable.L()) * 0.5F);
        wordsTable.m((this.collectedLabel.N() - wordsTable.B()) * 0.5F);
        this.content.b(wordsTable);
        wordsBg.e(wordsTable.L(), wordsTable.B());
        b.a.a.h.a.b.j.a_2 splitFontStyle = new b.a.a.h.a.b.j.a_2();
        splitFontStyle.a = screen.game.assets.a(AssetLoader.MAIN_FONT, d_2.class);
        splitFontStyle.b = Colors.WORD_LIST_TITLE;
        b.a.a.h.a.b.j splitLabel = new b.a.a.h.a.b.j(Localization.get("extra_words_in_this_level"), splitFontStyle);
        splitLabel.n(0.8F);
        splitLabel.e(1);
        float splitContainerWidth = wordsTable.L() * 0.9F;
        splitLabel.k(splitContainerWidth);
        splitLabel.c(true);
        F splitContainer = new F();
        splitContainer.k(splitContainerWidth);
        splitContainer.d(splitLabel).e(splitContainerWidth);
        splitContainer.ba();
        splitContainer.l((wordsTable.L() - splitContainer.L()) * 0.5F);
        splitContainer.m(wordsTable.B() - splitContainer.B() * 1.05F);
        wordsTable.b(splitContainer);
        b.a.a.h.a.b.j.a_2 wordListStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(AssetLoader.MAIN_FONT, d_2.class), Colors.WORD_LIST_TEXT);
        String wordsStr = " ";
        this.wordListLabel = new b.a.a.h.a.b.j(wordsStr, wordListStyle);
        this.wordListLabel.e(1);
        this.wordListLabel.c(true);
        if (this.wordListLabel.L() > wordsTable.L()) {
            this.wordListLabel.n(wordsTable.L() * 0.9F);
        }

        p.a_2 scrollStyle = new p.a_2();
        scrollStyle.f = new b.a.a.h.a.c.p(Textures.SCROLL_KNOB);
        p scrollPane = new p(this.wordListLabel, scrollStyle);
        scrollPane.d(false);
        scrollPane.e(wordsTable.L(), splitContainer.N() * 0.9F);
        scrollPane.m(wordsTable.B() * 0.03F);
        scrollPane.f(0.0F, 0.0F);
        wordsTable.b(scrollPane);
    }

    // one word per line
    private String buildWordList() {
        Array wordList = SaveData.getExtraWords();
        StringBuilder sb = new StringBuilder();
        String sep = "";

        for (int i = 0; i < wordList.b; ++i) {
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
        String str = Localization.get("extra_words_collected", current, total);
        this.collectedLabel.a((CharSequence) str);
        f lay = (f) E.obtain(f.class);
        lay.setText(this.collectedLabel.X().a, str);
        this.collectedLabel.k(lay.width);
        this.collectedLabel.n(this.progressBar.L() / this.collectedLabel.L());
        E.free(lay);
        this.collectedLabel.l((this.content.L() - this.collectedLabel.L() * this.collectedLabel.V()) * 0.5F);
        b.a.a.h.a.b.j wordList = this.wordListLabel;
        if (wordList != null) {
            wordList.a((CharSequence) this.buildWordList());
        }
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        this.J().t().a(b.a.a.h.a.j.enabled);
        this.R();
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        this.J().t().a(b.a.a.h.a.j.enabled);
        this.showTutorial();
    }

    @Override
    public void onShow() {
        super.onShow();
        int words = SaveData.getExtraWordCount();
        this.updateProgress((float) words / 30.0F, words, 30);
    }

    public void showTutorial() {
        if (SaveData.isBonusWordTutorialShown() && !SaveData.isBonusWordTutorial2Shown()) {
            this.gameScreen.overlay = new MessageTutorial(this.screen);
            this.screen.uiStage.a(this.gameScreen.overlay);
            TutorialOverlay overlay = this.gameScreen.overlay;
            overlay.widthScale = 1.05F;
            overlay.heightScale = 1.4F;
            // an empty actor over the progress bar marks the highlighted area
            b.a.a.h.a.b_2 target = new b.a.a.h.a.b_2();
            target.e(this.progressBar.L(), this.progressBar.B());
            target.c(this.progressBar.M(), this.progressBar.N());
            this.content.b(target);
            this.gameScreen.overlay.pointAt(target, TutorialOverlay.TutorialStyle.RECT);
            this.gameScreen.overlay.setMessage(Localization.get("bonus_word_tutorial_2", 30));
            b.a.a.h.a.b_2 source = this.progressBar;
            TutorialOverlay currentOverlay = this.gameScreen.overlay;
            Vector2 position = new Vector2();
            source.a(currentOverlay, position);
            // place the message box below the progress bar
            b.a.a.h.a.b_2 messageBox = this.gameScreen.overlay.messageBox;
            messageBox.m(position.e - messageBox.B() - this.progressBar.B());
            this.tutorial = (MessageTutorial) this.gameScreen.overlay;
            this.tutorial.setButtonText(Localization.get("got_it"));
            this.gameScreen.overlay.setOnClose((Runnable) null);
            this.tutorial.onDismiss = new TutorialDismissListener(this);
            this.tutorial.setButtonListener(new TutorialAcceptListener(this));
        }

    }
}

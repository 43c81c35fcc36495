package word.game.ui.popup.extra;

import b.a.a.h.a.b.G;
import b.a.a.h.a.c.m;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.d_2;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.E;

import java.util.Iterator;

import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.data.Clock;
import word.game.platform.Localization;
import word.game.data.SaveData;
import word.game.flow.GameScreen;
import word.game.theme.Colors;
import word.game.level.ClipFrame;
import word.game.level.FloatingParticle;
import word.game.ui.BaseDialog;
import word.game.ui.hud.CounterDisplay;
import word.game.ui.hud.HintBar;

public class ExtraWordsCompletePanel extends BaseDialog {
    private Runnable onFlyDone = new ScheduleMoveRunnable(this);
    Runnable onRetry = new RetryRunnable(this);
    HintBar stage;
    private b.a.a.h.a.b.g bonusIcon;
    float savedY;
    float savedX;
    private b.a.a.h.a.b.j collectedLabel;
    private ClipFrame progressBar;
    private G claimButton;

    public ExtraWordsCompletePanel(float w, float h, GameScreen screen, HintBar _stage) {
        super(w, h, screen);
        this.stage = _stage;
        this.content.e(w * 0.8F, h * 0.8F);
        this.setupBackground();
        this.addToBackground(Colors.COMPLETE_DIALOG_TINT);
        String fontName = AssetLoader.MAIN_FONT;
        b.a.a.h.a.b.j.a_2 fontStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(fontName, d_2.class), Colors.DIALOG_TEXT);
        this.setTitle(Localization.get("extra_words_complete"));
        this.addCloseButton();
        this.closeButton.b(false);
        this.closeButton.b(new DisableAndCloseListener(this));
        this.progressBar = new ClipFrame(Textures.PROGRESS_BAR_BACKGROUND, Textures.PROGRESS_BAR_FILL);
        this.progressBar.c(1);
        this.progressBar.l((this.content.L() - this.progressBar.L()) * 0.5F);
        this.progressBar.m(this.content.B() * 0.4F);
        this.content.b(this.progressBar);
        String message = Localization.get("extra_words_collected");
        this.collectedLabel = new b.a.a.h.a.b.j(message, fontStyle);
        this.collectedLabel.n(this.progressBar.L() / this.collectedLabel.L());
        this.collectedLabel.X().b = Colors.PROGRESS_TEXT;
        this.collectedLabel.m(this.progressBar.N() - this.collectedLabel.B() * 1.3F);
        this.content.b(this.collectedLabel);
        G.a_2 buttonStyle = new G.a_2();
        buttonStyle.o = screen.game.assets.a(AssetLoader.MAIN_FONT, d_2.class);
        buttonStyle.a = new m(Fonts.CLAIM_BUTTON_UP);
        buttonStyle.b = new m(Fonts.CLAIM_BUTTON_DOWN);
        buttonStyle.h = new m(Fonts.CLAIM_BUTTON_DISABLED);
        this.claimButton = new G(Localization.get("claim"), buttonStyle);
        this.claimButton.k(this.progressBar.L());
        this.claimButton.c(1);
        this.claimButton.l((this.content.L() - this.claimButton.L()) * 0.5F);
        this.claimButton.m(this.B() * 0.03F);
        this.claimButton.b(new ClaimListener(this));
        this.content.b(this.claimButton);
        b.a.a.h.a.b_2 bottleImage = new b.a.a.h.a.b.g(Textures.REWARD_PANEL);
        bottleImage.c(1);
        bottleImage.l((this.content.L() - bottleImage.L()) * 0.5F);
        float claimTop = this.claimButton.N() + this.claimButton.B();
        float collectedTop = this.collectedLabel.N();
        bottleImage.m(claimTop + (collectedTop - claimTop - bottleImage.B()) * 0.5F);
        this.content.b(bottleImage);
        b.a.a.h.a.b_2 starImage = new b.a.a.h.a.b.g(Textures.REWARD_ICON);
        starImage.c(1);
        starImage.l(bottleImage.M() + bottleImage.L() * 0.07F);
        starImage.m(bottleImage.N() + (bottleImage.B() - starImage.B()) * 0.5F);
        this.content.b(starImage);
        b.a.a.h.a.b.j.a_2 fontStyle1 = new b.a.a.h.a.b.j.a_2(fontStyle);
        fontStyle1.b = b.a.a.e.b_2.e;
        b.a.a.h.a.b_2 bonusText = new b.a.a.h.a.b.j("+50", fontStyle1);
        b.a.a.h.a.e_2 bonusTextContainer = new b.a.a.h.a.e_2();
        bonusTextContainer.b(bonusText);
        bonusTextContainer.e(bonusText.L(), bonusText.B());
        bonusTextContainer.c(1);
        bonusTextContainer.l(bottleImage.M() + bottleImage.L() * 0.46F);
        bonusTextContainer.m(bottleImage.N() + (bottleImage.B() - bonusTextContainer.B()) * 0.5F);
        this.content.b(bonusTextContainer);
        this.bonusIcon = new b.a.a.h.a.b.g(Textures.BONUS_SHINE);
        this.bonusIcon.c(1);
        this.bonusIcon.l((this.content.L() - this.bonusIcon.L()) * 0.5F);
        float progressTop = this.progressBar.N() + this.progressBar.B();
        float stageHeight = this.header.N() - progressTop;
        b.a.a.h.a.b_2 bonusAct = this.bonusIcon;
        bonusAct.m(progressTop + (stageHeight - bonusAct.B()) * 0.5F);
        this.content.b(this.bonusIcon);
        b.a.a.h.a.b_2 bonusGlow = new b.a.a.h.a.b.g(Textures.BONUS_ITEM);
        bonusGlow.c(1);
        bonusGlow.l(this.bonusIcon.M() + bonusGlow.L() * 0.08F);
        bonusGlow.m(this.bonusIcon.N() + bonusGlow.B() * 0.08F);
        this.content.b(bonusGlow);
        float startX = this.content.M() + bonusGlow.M();
        float startY = this.content.N() + bonusGlow.N();

        // sparkles are tagged "s" so they can be found again among the children
        for (int i = 0; i < 5; ++i) {
            FloatingParticle particle = new FloatingParticle(startX, startY, bonusGlow.L(), bonusGlow.B());
            particle.a("s");
            this.content.b(particle);
            particle.active = false;
        }

        this.claimButton.a(b.a.a.h.a.a.a_2.b(b.a.a.h.a.a.a_2.b(1.0F), b.a.a.h.a.a.a_2.a(new HideResultRunnable(this))));
    }

    void setSparklesVisible(boolean visible) {
        Iterator iterator = this.content.Y().iterator();

        while (iterator.hasNext()) {
            b.a.a.h.a.b_2 actor = (b.a.a.h.a.b_2) iterator.next();
            if (actor.C() != null && actor.C().equals("s")) {
                ((FloatingParticle) actor).active = visible;
            }
        }

    }

    final void claim() {
        if (this.claimButton.P()) {
            this.J().t().a(b.a.a.h.a.j.disabled);
            this.claimButton.d(true);
            this.savedX = this.stage.counter.M();
            this.savedY = this.stage.counter.N();
            // move the counter from the hud into this dialog, keeping its place on screen
            b.a.a.h.a.b_2 act = this.stage.counter;
            b.a.a.h.a.e_2 table = this.content;
            Vector2 loc = new Vector2();
            act.a(table, loc);
            this.stage.counter.R();
            this.stage.counter.c(loc.d, loc.e);
            b.a.a.h.a.b.c_2 bg = this.stage.counter.button;
            if (bg != null) {
                bg.d(true);
            }

            this.content.b(this.stage.counter);
            // the reward flies from the bonus icon's centre
            b.a.a.h.a.b_2 icon = this.bonusIcon;
            CounterDisplay counter = this.stage.counter;
            Vector2 target = new Vector2(icon.D(), this.bonusIcon.E());
            icon.a(counter, target);
            this.stage.counter.collect(50, target.d, target.e, this.onFlyDone);
        }
    }

    public void showProgress(float progress, int current, int total) {
        this.progressBar.setProgress(progress);
        String str = Localization.get("extra_words_collected", current, total);
        this.collectedLabel.a((CharSequence) str);
        f lay = (f) E.obtain(f.class);
        lay.setText(this.collectedLabel.X().a, str);
        this.collectedLabel.k(lay.width);
        this.collectedLabel.n(this.progressBar.L() / this.collectedLabel.L());
        E.free(lay);
        this.collectedLabel.l((this.content.L() - this.collectedLabel.L() * this.collectedLabel.V()) * 0.5F);
        this.claimButton.d(false);
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        // keep the bonus icon spinning while it is shown
        if (this.P() && this.bonusIcon != null && this.bonusIcon.P()) {
            b.a.a.h.a.b_2 act = this.bonusIcon;
            act.g(act.G() + 0.5F);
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
    }

    @Override
    public void onShow() {
        super.onShow();
        SaveData.resetExtraWordCount();
        this.stage.statusBar.e(0);
        SaveData.clearExtraWords();
        Clock.set(Clock.get() + 50);
        this.showProgress(1.0F, 30, 30);
    }

    @Override
    public boolean onBackPressed() {
        // a running claim is finished at once
        if (this.claimButton.ia()) {
            this.stage.counter.d(true);
            this.stage.counter.setValue(Clock.get());
            this.onRetry.run();
            return true;
        } else {
            return super.onBackPressed();
        }
    }
}

package word.game.ui;

import b.a.a.h.a.b.G;

import com.badlogic.gdx.graphics.g2d.d_2;

import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.LevelScreen;
import word.game.theme.Colors;

/**
 * Shown when the bomb's counter reaches zero: watch a video for more moves, or give up and let it explode.
 * The choice is in {@link #confirmed} when the close callback runs.
 */
public class ShopDialog extends BaseDialog {

    public interface ResultListener {
        void onResult(boolean accepted);
    }

    // the moves a watched video adds to the bomb's counter
    private static final int EXTRA_MOVES = 5;

    public boolean confirmed;
    private Runnable onClose;
    private b.a.a.h.a.b.g bombIcon;
    private G watchButton;
    private G giveUpButton;

    public ShopDialog(float w, float h, LevelScreen screen) {
        super(w, h, screen);
        this.content.k(w * 0.7F);

        b.a.a.h.a.b.j.a_2 fontStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(AssetLoader.MAIN_FONT, d_2.class), Colors.DIALOG_TEXT);
        b.a.a.h.a.b.j messLabel = new b.a.a.h.a.b.j(Localization.get("bomb_offer", EXTRA_MOVES), fontStyle);
        messLabel.e(1);
        messLabel.c(true);
        messLabel.k(this.content.L() * 0.8F);
        messLabel.d(messLabel.o());

        this.bombIcon = new b.a.a.h.a.b.g(Textures.hintButtonBackground);
        this.content.d(Textures.iconCircle.a() * 0.83F + messLabel.B() + this.bombIcon.B() * 1.6F + Fonts.WATCH_BUTTON_UP.i() + Fonts.buttonUp.i() * 3.0F);
        this.setupBackground();
        this.setTitle(Localization.get("bomb_offer_title"));

        G.a_2 giveUpStyle = new G.a_2();
        giveUpStyle.o = screen.game.assets.a(AssetLoader.MAIN_FONT, d_2.class);
        giveUpStyle.a = new b.a.a.h.a.c.m(Fonts.buttonUp);
        giveUpStyle.b = new b.a.a.h.a.c.m(Fonts.buttonDown);
        this.giveUpButton = new G(Localization.get("give_up"), giveUpStyle);
        this.giveUpButton.k(this.content.L() * 0.7F);
        this.giveUpButton.c(1);
        this.giveUpButton.l((this.content.L() - this.giveUpButton.L()) * 0.5F);
        this.giveUpButton.m(this.B() * 0.03F);
        this.content.b(this.giveUpButton);
        this.giveUpButton.b(new CancelListener(this));

        G.a_2 watchStyle = new G.a_2();
        watchStyle.o = screen.game.assets.a(AssetLoader.ACCENT_FONT, d_2.class);
        watchStyle.p = Colors.WATCH_BUTTON_TEXT;
        watchStyle.a = new b.a.a.h.a.c.m(Fonts.WATCH_BUTTON_UP);
        watchStyle.b = new b.a.a.h.a.c.m(Fonts.WATCH_BUTTON_DOWN);
        this.watchButton = new G(Localization.get("watch"), watchStyle);
        this.watchButton.k(this.content.L() * 0.8F);
        this.watchButton.c(1);
        this.watchButton.l((this.content.L() - this.watchButton.L()) * 0.5F);
        this.watchButton.m(this.giveUpButton.N() + this.giveUpButton.B() * 1.3F);
        this.content.b(this.watchButton);
        this.watchButton.b(new AdListener(this));

        b.a.a.h.a.b.g videoIcon = new b.a.a.h.a.b.g(Textures.videoIcon);
        videoIcon.l(this.watchButton.L() * 0.1F);
        videoIcon.m((this.watchButton.B() - videoIcon.B()) * 0.5F);
        this.watchButton.b(videoIcon);

        // the bomb sits between the buttons and the message, the message under the header
        float buttonsTop = this.watchButton.N() + this.watchButton.B();
        this.bombIcon.c(1);
        this.bombIcon.l((this.content.L() - this.bombIcon.L()) * 0.5F);
        this.bombIcon.m(buttonsTop + this.bombIcon.B() * 0.3F);
        this.content.b(this.bombIcon);

        float iconTop = this.bombIcon.N() + this.bombIcon.B();
        messLabel.l((this.content.L() - messLabel.L()) * 0.5F);
        messLabel.m(iconTop + (this.header.N() - iconTop - messLabel.B()) * 0.5F);
        this.content.b(messLabel);
    }

    /** Runs once the dialog has closed, whichever button closed it. */
    public void setOnClose(Runnable onClose) {
        this.onClose = onClose;
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        this.J().t().a(b.a.a.h.a.j.enabled);
        this.R();
        if (this.onClose != null) {
            this.onClose.run();
        }
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        this.J().t().a(b.a.a.h.a.j.enabled);
    }

    @Override
    public void onShow() {
        super.onShow();
        this.confirmed = false;
    }

    @Override
    public boolean onBackPressed() {
        this.J().t().a(b.a.a.h.a.j.disabled);
        this.confirmed = false;
        this.close();
        return true;
    }
}

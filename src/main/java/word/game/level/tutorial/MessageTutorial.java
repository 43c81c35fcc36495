package word.game.level.tutorial;

import b.a.a.h.a.b.G;
import b.a.a.h.a.c.m;

import com.badlogic.gdx.graphics.g2d.d_2;

import word.game.assets.AssetLoader;
import word.game.assets.Fonts;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

/**
 * A tutorial whose message box carries a button; the button's listener ends the tutorial.
 */
public class MessageTutorial extends TutorialOverlay {

    public G button;

    public MessageTutorial(GameScreen screen) {
        super(screen);

        G.a_2 style = new G.a_2();
        style.o = screen.game.assets.a(AssetLoader.MAIN_FONT, d_2.class);
        style.p = Colors.dialogText;
        style.a = new m(Fonts.buttonUp);
        style.b = new m(Fonts.buttonDown);
        style.h = new m(Fonts.buttonDisabled);

        button = new G("", style);
        button.k(messageBox.L() * 0.5f);
        button.d(true);
        messageBox.b(button);
    }

    public void setButtonText(String text) {
        button.c(text);
    }

    /**
     * @param listener told when the button is pressed.
     */
    public void setButtonListener(b.a.a.h.a.c.e_2 listener) {
        button.b(listener);
    }

    @Override
    protected float footerHeight() {
        return button.B() + Fonts.bubble.i() * 0.5f;
    }

    @Override
    protected void layoutMessageBox() {
        super.layoutMessageBox();

        button.c((messageBox.L() - button.L()) * 0.5f, Fonts.bubble.i() * 0.5f);
    }

    @Override
    protected void onShown() {
        button.d(false);
    }
}

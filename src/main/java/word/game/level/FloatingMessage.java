package word.game.level;

import b.a.a.h.a.b.g;
import word.game.Game;
import word.game.theme.Colors;
import word.game.assets.Fonts;
import word.game.assets.AssetLoader;

public class FloatingMessage extends b.a.a.h.a.e_2 {

    private b.a.a.h.a.b.j messageLabel;
    private Game game;

    private b.a.a.h.a.a.b_2 scaleUp;
    private b.a.a.h.a.a.b_2 scaleDown;
    private b.a.a.h.a.a.d_2 fadeAction;

    private g background = new g( Fonts.bubble);

    public FloatingMessage(Game game) {

        background.a( Colors.messageBackground);
        b( background);
        d( background.B());
        this.game = game;
    }

    private void playFadeIn() {

        if( scaleUp == null) {
            scaleUp = new b.a.a.h.a.a.b_2();
        } else {
            scaleUp.reset();
        }
        scaleUp.d(1.0f);
        scaleUp.b(0.2f);

        if( fadeAction == null) {
            fadeAction = new b.a.a.h.a.a.d_2();
        } else {
            fadeAction.reset();
        }
        fadeAction.c( 3.0f);

        if( scaleDown == null) {
            scaleDown = new b.a.a.h.a.a.b_2();
        } else {
            scaleDown.reset();
        }
        scaleDown.d(0);
        scaleDown.b(0.3f);

        // Fade in, hold, fade out
        a( b.a.a.h.a.a.a_2.a( scaleUp, fadeAction, scaleDown));
    }

    public void showMessage(int id, String message) {
        w();
        k().M = 0;

        // Mirror the background for any value other than 16
        if( id == 16) {
            background.g( 0);
        } else {
            background.g( 180);
        }

        if( messageLabel == null) {
            b.a.a.h.a.b.j.a_2 messageStyle = new b.a.a.h.a.b.j.a_2();
            messageStyle.a = game.assets.a(AssetLoader.MAIN_FONT, com.badlogic.gdx.graphics.g2d.d_2.class);
            messageStyle.b = Colors.messageText;

            messageLabel = new b.a.a.h.a.b.j("", messageStyle);
            messageLabel.c(true);
            messageLabel.k( L() * 0.7f);
            messageLabel.n( 0.7f);
            messageLabel.c( 12);
            b( messageLabel);
        }

        messageLabel.a( (CharSequence) message);

        messageLabel.l(( id == 16
                ? Fonts.bubble.g() * 0.5f
                : Fonts.bubble.g()));
        messageLabel.m((B() - messageLabel.B()) * 0.5f);

        playFadeIn();
    }

    @Override
    public void k( float width) {
        super.k( width);

        // Resize the background with this actor and re-centre its origin
        background.k( width);
        background.c( 1);
    }
}

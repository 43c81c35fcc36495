package word.game.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import word.game.Game;
import word.game.theme.Colors;
import word.game.assets.Fonts;
import word.game.assets.AssetLoader;

public class FloatingMessage extends Group {

    private Label messageLabel;
    private Game game;

    private AlphaAction scaleUp;
    private AlphaAction scaleDown;
    private DelayAction fadeAction;

    private Image background = new Image( Fonts.bubble);

    public FloatingMessage(Game game) {

        background.setColor( Colors.messageBackground);
        addActor( background);
        setHeight( background.getHeight());
        this.game = game;
    }

    private void playFadeIn() {

        if( scaleUp == null) {
            scaleUp = new AlphaAction();
        } else {
            scaleUp.reset();
        }
        scaleUp.setAlpha(1.0f);
        scaleUp.setDuration(0.2f);

        if( fadeAction == null) {
            fadeAction = new DelayAction();
        } else {
            fadeAction.reset();
        }
        fadeAction.setDuration( 3.0f);

        if( scaleDown == null) {
            scaleDown = new AlphaAction();
        } else {
            scaleDown.reset();
        }
        scaleDown.setAlpha(0);
        scaleDown.setDuration(0.3f);

        // Fade in, hold, fade out
        addAction( Actions.sequence( scaleUp, fadeAction, scaleDown));
    }

    public void showMessage(int id, String message) {
        clearActions();
        getColor().a = 0;

        // Mirror the background for any value other than 16
        if( id == 16) {
            background.setRotation( 0);
        } else {
            background.setRotation( 180);
        }

        if( messageLabel == null) {
            Label.LabelStyle messageStyle = new Label.LabelStyle();
            messageStyle.font = game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class);
            messageStyle.fontColor = Colors.messageText;

            messageLabel = new Label("", messageStyle);
            messageLabel.setWrap(true);
            messageLabel.setWidth( getWidth() * 0.7f);
            messageLabel.setFontScale( 0.7f);
            messageLabel.setOrigin( 12);
            addActor( messageLabel);
        }

        messageLabel.setText(message);

        messageLabel.setX(( id == 16
                ? Fonts.bubble.getRightWidth() * 0.5f
                : Fonts.bubble.getRightWidth()));
        messageLabel.setY((getHeight() - messageLabel.getHeight()) * 0.5f);

        playFadeIn();
    }

    @Override
    public void setWidth( float width) {
        super.setWidth( width);

        // Resize the background with this actor and re-centre its origin
        background.setWidth( width);
        background.setOrigin( 1);
    }
}

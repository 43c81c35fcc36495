/*
 * Shows a speech-bubble message that fades in over 0.2s, stays for 3s and fades out over 0.3s.
 * showMessage stops any running fade, flips the bubble by the gravity value, builds the wrapping
 * label on first use, places it and starts the fades. setWidth resizes the background together
 * with the group.
 */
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
import word.game.assets.NinePatches;
import word.game.assets.AssetLoader;

public class FloatingMessage extends Group {

    private Label messageLabel;
    private Game game;

    private AlphaAction fadeIn;
    private AlphaAction fadeOut;
    private DelayAction holdDelay;

    private Image background = new Image( NinePatches.bubble);

    public FloatingMessage(Game game) {

        background.setColor( Colors.messageBackground);
        addActor( background);
        // Only the height comes from the bubble; the group's width stays 0 until setWidth is
        // called.
        setHeight( background.getHeight());
        this.game = game;
    }

    private void playFadeIn() {

        if( fadeIn == null) {
            fadeIn = new AlphaAction();
        } else {
            fadeIn.reset();
        }
        fadeIn.setAlpha(1.0f);
        fadeIn.setDuration(0.2f);

        if( holdDelay == null) {
            holdDelay = new DelayAction();
        } else {
            holdDelay.reset();
        }
        holdDelay.setDuration( 3.0f);

        if( fadeOut == null) {
            fadeOut = new AlphaAction();
        } else {
            fadeOut.reset();
        }
        fadeOut.setAlpha(0);
        fadeOut.setDuration(0.3f);

        // Fade in, hold, fade out
        addAction( Actions.sequence( fadeIn, holdDelay, fadeOut));
    }

    public void showMessage(int gravity, String message) {
        // Removes any running sequence before its steps are reset and reused below.
        clearActions();
        getColor().a = 0;

        // Mirror the background for any value other than 16
        if( gravity == 16) {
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
            // The wrap width is fixed at 70% of the group width at the first call; later setWidth
            // calls don't change it.
            messageLabel.setWidth( getWidth() * 0.7f);
            messageLabel.setFontScale( 0.7f);
            messageLabel.setOrigin( 12);
            addActor( messageLabel);
        }

        messageLabel.setText(message);

        // The horizontal inset is half the bubble's right patch width when gravity is 16, and the
        // full width otherwise.
        messageLabel.setX(( gravity == 16
                ? NinePatches.bubble.getRightWidth() * 0.5f
                : NinePatches.bubble.getRightWidth()));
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

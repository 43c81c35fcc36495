/*
 * Tutorial overlay whose message box has a centred button under the text, half the box's width.
 * The button starts disabled and is enabled once the overlay has faded in. footerHeight reserves
 * room for the button, so the base layout puts the label above it, and layoutMessageBox then
 * places the button in that room.
 */
package word.game.level.tutorial;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import word.game.assets.AssetLoader;
import word.game.assets.NinePatches;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

/**
 * A tutorial whose message box carries a button; the button's listener ends the tutorial.
 */
public class MessageTutorial extends TutorialOverlay {

    public TextButton button;

    public MessageTutorial(GameScreen screen) {
        super(screen);

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = screen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class);
        style.fontColor = Colors.dialogText;
        style.up = new NinePatchDrawable(NinePatches.buttonUp);
        style.down = new NinePatchDrawable(NinePatches.buttonDown);
        style.disabled = new NinePatchDrawable(NinePatches.buttonDisabled);

        button = new TextButton("", style);
        button.setWidth(messageBox.getWidth() * 0.5f);
        // Disabled until onShown, so presses during the fade-in do nothing.
        button.setDisabled(true);
        messageBox.addActor(button);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }

    /**
     * @param listener told when the button is pressed.
     */
    public void setButtonListener(ChangeListener listener) {
        // addListener adds rather than replaces, so each call stacks one more listener on the
        // button.
        button.addListener(listener);
    }

    @Override
    protected float footerHeight() {
        // Example: button height 60 and bubble total height 40 give pad 20 and footer 80, so the
        // button sits at y 20 and the text starts at y 100.
        return button.getHeight() + NinePatches.bubble.getTotalHeight() * 0.5f;
    }

    @Override
    protected void layoutMessageBox() {
        super.layoutMessageBox();

        button.setPosition((messageBox.getWidth() - button.getWidth()) * 0.5f, NinePatches.bubble.getTotalHeight() * 0.5f);
    }

    @Override
    protected void onShown() {
        button.setDisabled(false);
    }
}

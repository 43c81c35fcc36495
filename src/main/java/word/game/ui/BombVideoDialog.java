/*
 * A dialog that offers to watch a video for EXTRA_MOVES more moves or to give up. The constructor
 * sizes the content first, then stacks its widgets from the bottom up: the give-up button, the
 * watch button with a video icon inside it, the bomb icon, and the message centred under the
 * title. The back key sets confirmed to false, blocks input to the whole stage and closes the
 * dialog. When the close finishes, onClosed unblocks input, removes the dialog and then runs the
 * onClose callback, if one is set.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.LevelScreen;
import word.game.theme.Colors;

/**
 * Shown when the bomb's counter reaches zero: watch a video for more moves, or give up and let it explode.
 * The choice is in {@link #confirmed} when the close callback runs.
 */
public class BombVideoDialog extends BaseDialog {

    public interface ResultListener {
        void onResult(boolean accepted);
    }

    // the moves a watched video adds to the bomb's counter
    private static final int EXTRA_MOVES = 5;

    /**
     * Reset to false on every show and by the back key, so a true left over from an earlier
     * showing can't reach the next close callback.
     */
    public boolean confirmed;
    private Runnable onClose;
    private Image bombIcon;
    private TextButton watchButton;
    private TextButton giveUpButton;

    public BombVideoDialog(float w, float h, LevelScreen screen) {
        super(w, h, screen);
        this.content.setWidth(w * 0.7F);

        Label.LabelStyle fontStyle = new Label.LabelStyle(screen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class), Colors.DIALOG_TEXT);
        Label messLabel = new Label(Localization.getFormattedText("bomb_offer", EXTRA_MOVES), fontStyle);
        messLabel.setAlignment(Align.center);
        messLabel.setWrap(true);
        messLabel.setWidth(this.content.getWidth() * 0.8F);
        // The label's width is fixed before its preferred height is read, so the wrapped height is
        // what goes into the content height below.
        messLabel.setHeight(messLabel.getPrefHeight());

        this.bombIcon = new Image(Textures.bomb);
        // The content height adds up every stacked part: the header circle, the message, the bomb
        // with room around it (1.6 times its height), the watch button, and three button heights
        // to cover the give-up button and the gaps between parts.
        this.content.setHeight(Textures.iconCircle.getRegionHeight() * 0.83F + messLabel.getHeight() + this.bombIcon.getHeight() * 1.6F + NinePatches.WATCH_BUTTON_UP.getTotalHeight() + NinePatches.buttonUp.getTotalHeight() * 3.0F);
        this.setupBackground();
        this.setTitle(Localization.getText("bomb_offer_title"));

        TextButton.TextButtonStyle giveUpStyle = new TextButton.TextButtonStyle();
        giveUpStyle.font = screen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class);
        giveUpStyle.up = new NinePatchDrawable(NinePatches.buttonUp);
        giveUpStyle.down = new NinePatchDrawable(NinePatches.buttonDown);
        this.giveUpButton = new TextButton(Localization.getText("give_up"), giveUpStyle);
        this.giveUpButton.setWidth(this.content.getWidth() * 0.7F);
        this.giveUpButton.setOrigin(Align.center);
        this.giveUpButton.setX((this.content.getWidth() - this.giveUpButton.getWidth()) * 0.5F);
        // The give-up button is the lowest widget, lifted 3% of the dialog height off the bottom.
        this.giveUpButton.setY(this.getHeight() * 0.03F);
        this.content.addActor(this.giveUpButton);
        this.giveUpButton.addListener(new CancelListener(this));

        TextButton.TextButtonStyle watchStyle = new TextButton.TextButtonStyle();
        watchStyle.font = screen.game.assets.get(AssetLoader.ACCENT_FONT, BitmapFont.class);
        watchStyle.fontColor = Colors.WATCH_BUTTON_TEXT;
        watchStyle.up = new NinePatchDrawable(NinePatches.WATCH_BUTTON_UP);
        watchStyle.down = new NinePatchDrawable(NinePatches.WATCH_BUTTON_DOWN);
        this.watchButton = new TextButton(Localization.getText("watch"), watchStyle);
        this.watchButton.setWidth(this.content.getWidth() * 0.8F);
        this.watchButton.setOrigin(Align.center);
        this.watchButton.setX((this.content.getWidth() - this.watchButton.getWidth()) * 0.5F);
        // The watch button sits above give-up, with a gap of 0.3 of the give-up height; for
        // example, give-up at y 30 with height 100 puts watch at 30 + 130 = 160.
        this.watchButton.setY(this.giveUpButton.getY() + this.giveUpButton.getHeight() * 1.3F);
        this.content.addActor(this.watchButton);
        this.watchButton.addListener(new AdListener(this));

        Image videoIcon = new Image(Textures.videoIcon);
        // The icon is a child of the watch button, so these coordinates are relative to the
        // button: 10% in from its left edge and centred vertically.
        videoIcon.setX(this.watchButton.getWidth() * 0.1F);
        videoIcon.setY((this.watchButton.getHeight() - videoIcon.getHeight()) * 0.5F);
        this.watchButton.addActor(videoIcon);

        // the bomb sits between the buttons and the message, the message under the header
        float buttonsTop = this.watchButton.getY() + this.watchButton.getHeight();
        this.bombIcon.setOrigin(Align.center);
        this.bombIcon.setX((this.content.getWidth() - this.bombIcon.getWidth()) * 0.5F);
        // The bomb starts 0.3 of its own height above the top of the watch button.
        this.bombIcon.setY(buttonsTop + this.bombIcon.getHeight() * 0.3F);
        this.content.addActor(this.bombIcon);

        float iconTop = this.bombIcon.getY() + this.bombIcon.getHeight();
        messLabel.setX((this.content.getWidth() - messLabel.getWidth()) * 0.5F);
        // The message is centred in the gap between the bomb's top and the title group; with
        // iconTop 400, title y 600 and label height 100, y = 400 + (600 − 400 − 100) / 2 = 450.
        messLabel.setY(iconTop + (this.titleGroup.getY() - iconTop - messLabel.getHeight()) * 0.5F);
        this.content.addActor(messLabel);
    }

    /** Runs once the dialog has closed, whichever button closed it. */
    public void setOnClose(Runnable onClose) {
        this.onClose = onClose;
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Undoes the input block that onBackPressed sets before closing.
        this.getStage().getRoot().setTouchable(Touchable.enabled);
        // The dialog leaves the stage before onClose runs, so the callback sees it already
        // removed.
        this.remove();
        if (this.onClose != null) {
            this.onClose.run();
        }
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        this.getStage().getRoot().setTouchable(Touchable.enabled);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Runs after the base show, so each showing starts out not confirmed.
        this.confirmed = false;
    }

    @Override
    public boolean onBackPressed() {
        // Blocks taps anywhere on the stage while the dialog closes; onClosed lifts the block.
        this.getStage().getRoot().setTouchable(Touchable.disabled);
        this.confirmed = false;
        this.close();
        // Returning true marks the back key as handled here.
        return true;
    }
}

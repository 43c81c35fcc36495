package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import word.game.effect.EffectUtils;
import word.game.flow.GameScreen;
import word.game.assets.AssetLoader;
import word.game.assets.NinePatches;
import word.game.theme.Colors;

/**
 * Dialog showing a title, a message and a single button that closes it.
 */
public class MessageDialog extends BaseDialog {
    /**
     * May be null; onDismissed then skips it.
     */
    protected Runnable onConfirm; //callback run after the bar is dismissed
    private TextButton dismissButton; //button that closes the bar

    //constructor for bonus bar with title, message, and action text
    public MessageDialog(float width, float height, GameScreen screen, String title, String message, String secondaryLabel, Runnable onConfirm) {
        super(width, height, screen);
        
        this.onConfirm = onConfirm;
        
        boolean isNarrow = EffectUtils.isWideScreen();
        
        this.content.setWidth(isNarrow ? width * 0.7f : width * 0.8f); //reduce width on narrow screens
        Label.LabelStyle bodyStyle = new Label.LabelStyle(screen.game.assets.get(AssetLoader.bodyFontPath, BitmapFont.class), Colors.themeColor15);
        Label label = new Label(message, bodyStyle);
        label.setWrap(true);
        label.setWidth(this.content.getWidth() * 0.8f);
        label.setAlignment(Align.center);
        this.content.setHeight(label.getHeight() + NinePatches.buttonUp.getTotalHeight() * 4.5f);
        
        createBackground();
        setTitle(title);

        label.setX((this.content.getWidth() - label.getWidth()) * 0.5f);
        // The label's bottom edge sits at the content's vertical middle, leaving the lower half
        // for the button.
        label.setY(this.content.getHeight() * 0.5f);
        this.content.addActor(label);     
       
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = screen.game.assets.get(AssetLoader.fontPath, BitmapFont.class);
        style.up = new NinePatchDrawable(NinePatches.buttonUp);
        style.down = new NinePatchDrawable(NinePatches.buttonDown);

        dismissButton = new TextButton(secondaryLabel, style);
        dismissButton.getLabel().setFontScale(1f);
        dismissButton.setWidth(this.content.getWidth() * 0.7f);
        dismissButton.setX((this.content.getWidth() - dismissButton.getWidth()) * 0.5f); 
        // Placed from the dialog's height, not the content's, 3 % up from the bottom.
        dismissButton.setY(this.getHeight() * 0.03f);

        this.content.addActor(dismissButton);
        dismissButton.addListener(new DisableOnClick(this));
    }
    
    //register the bar in the screen's map under the given key
    public void registerWithKey(int key) {
        register(key);
    }

    //after dismissal re-enable input, run the callback and notify the screen
    @Override
    protected void onDismissed() {
        // Order: stage input back on, then the callback, then the screen drops this dialog by its
        // index.
        super.onDismissed();
        
        this.getStage().getRoot().setTouchable(Touchable.enabled);
        // The callback runs with input already enabled, so anything it opens can be touched.
        if (onConfirm != null) onConfirm.run();
        screen.removeDialog(this.getIndex());
    }

    //reenable input interaction when bar is opened
    @Override
    protected void onOpened() {
        super.onOpened();
        this.getStage().getRoot().setTouchable(Touchable.enabled);
    }
}

package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import word.game.anim.Interpolations;
import word.game.effect.Finishable;
import word.game.flow.GameScreen;
import word.game.flow.LevelScreen;
import word.game.assets.AssetLoader;
import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.theme.Colors;
import word.game.level.Backdrop;
import word.game.effect.UiUtils;
import word.game.platform.Localization;

/**
 * Base dialog window class for modal UI overlays.
 * Provides animations, background dimming, and common UI elements like titles and close buttons.
 */
public class BaseDialog extends Group implements Finishable {
    public Button closeButton; //close button
    protected Group content; //inner container group for dialog content bounds
    protected Image background; //window background image
    protected Backdrop dimmer; //full-size backdrop behind the dialog content
    protected Image iconImage; //icon displayed behind the title
    protected Group titleGroup; //group containing icon and title
    private Label.LabelStyle titleStyle; //title font and color style
    protected Label titleLabel; //title text label    
    protected float openScale = 0.6f; //initial scale for open animation
    /**
     * Stays -1 until register is called.
     */
    private int index = -1; //dialog index returned by getIndex
    public GameScreen screen; //parent game screen reference

    //constructor initializing dialog size and creating dimmer background
    public BaseDialog(float width, float height, GameScreen callback) {
        setSize(width, height);
        this.screen = callback;
        // The dimmer covers the whole dialog area; the content group is centred inside it by
        // layoutContent.
        dimmer = new Backdrop(getWidth(), getHeight()); 
        addActor(dimmer);
        content = new Group();
        addActor(content);
    }
    
    //push dialog onto the screen's dialog stack
    public void pushOnto(GameScreen screen) {
        // open pushes and close pops, so each open must be matched by exactly one close.
        screen.dialogStack.push(this);
    }

    //animate dialog closing by scaling the container down
    protected void animateOut() {
        RunnableAction runnable = Actions.run(new CloseTransitionRunnable(this));
        // Shrinks the content to zero over 0.6 s and then runs the close runnable.
        SequenceAction animation = new SequenceAction(Actions.scaleTo(0f, 0f, 0.6f, Interpolations.closeCurve), runnable);
        content.addAction(animation);
    }
    
    //set color of dialog background
    public void setBackgroundColor(Color color) {
        background.setColor(color);
    }
    
    public int getIndex() {
        return index;
    }
    
    //set color of dialog icon
    public void setIconColor(Color color) {
        iconImage.setColor(color);
    }

    //create title label with icon and position content group
    public void setTitle(String title) {
        // The title is built on the first call only; later calls change just the text. Either way
        // the icon color is reset.
        if (titleLabel == null) {
            iconImage = new Image(Textures.iconCircle);           
            titleGroup = new Group();
            titleGroup.setSize(iconImage.getWidth(), iconImage.getHeight());
            titleGroup.setOrigin(Align.center);
            titleGroup.setX((content.getWidth() - titleGroup.getWidth()) * 0.5f);
            titleGroup.addActor(iconImage);
            
            titleStyle = new Label.LabelStyle(screen.game.assets.get(AssetLoader.fontPath, BitmapFont.class), Colors.themeColor12);
            titleLabel = new Label(title, titleStyle);
            titleLabel.setFontScale(1f);
            titleLabel.setAlignment(Align.center);
            titleLabel.setWidth(titleGroup.getWidth() * 0.8f);
            titleLabel.setWrap(true); 
            // For example, a 200-high icon gives a limit of 130; a wrapped title with a preferred
            // height of 160 is scaled to 0.8125.
            if (titleLabel.getPrefHeight() > titleGroup.getHeight() * 0.65f) {
                titleLabel.setFontScale((titleGroup.getHeight() * 0.65f) / titleLabel.getPrefHeight());
            }
            
            titleLabel.setX((titleGroup.getWidth() - titleLabel.getWidth()) * 0.5f);
            titleLabel.setY(titleGroup.getHeight() * 0.37f);
            titleGroup.addActor(titleLabel);
            // Places the icon so that 17% of its height rises above the top edge of the content.
            titleGroup.setY(content.getHeight() - titleGroup.getHeight() * 0.83f);
            content.addActor(titleGroup);
        }
        else {
            titleLabel.setText(title);
        }
        setIconColor(Colors.themeColor13); 
    }

    protected void onClosed() { onDismissed(); }

    //listener called after close animation, hides dialog
    protected void onDismissed() {
        setVisible(false);
        if (screen instanceof LevelScreen) {
            ((LevelScreen)screen).resumeIdle();
        }
    }

    //register dialog in the screen's map under the given key
    public void register(int level) {
        index = level;
        // Stores the dialog in the screen's map under the same key that getIndex returns.
        screen.dialogsByType.put(level, this);
    }

    public void registerAs(int level) { register(level); }

    //listener called after the open animation finishes
    protected void onOpened() {}

    //animate dialog opening by scaling the container up
    protected void animateIn() {
        RunnableAction runnable = Actions.run(new OnOpenedRunnable(this));
        // Scales the content from openScale up to 1 over 0.4 s, then calls onOpened.
        SequenceAction animation = new SequenceAction(Actions.scaleTo(1, 1, 0.4f, Interpolations.openCurve), runnable);
        content.addAction(animation);
    }

    //sequence run on the dimmer that ends by dismissing the dialog
    class CloseTransition extends SequenceAction {
        CloseTransition() {
            // Fades the actor this sequence runs on over 0.1 s and then runs onClosed through
            // DismissRunnable.
            addAction(Actions.fadeOut(0.1f));
            RunnableAction runnable = new RunnableAction();
            runnable.setRunnable(new DismissRunnable(this, BaseDialog.this));
            addAction(runnable);
        }
    }

    protected void addCloseButton() { createCloseButton(); }

    //create close button with default styling
    protected void createCloseButton() {
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.up = new TextureRegionDrawable(Textures.closeUp);
        style.down = new TextureRegionDrawable(Textures.closeDown);
        style.disabled = new TextureRegionDrawable(Textures.closeDisabled);
        closeButton = new ImageButton(style);
        closeButton.setOrigin(Align.center);
        closeButton.setTransform(true);
        // Insets the button from the top-right corner by 5% of its own size.
        closeButton.setX(content.getWidth() - closeButton.getWidth() * 1.05f);
        closeButton.setY(content.getHeight() - closeButton.getHeight() * 1.05f);
        content.addActor(closeButton);
        // before a language is chosen the close button stays hidden, and there is no word for it yet
        if (Localization.currentLanguage != null) UiUtils.caption(closeButton, Localization.getText("back"), Align.center, screen.game.assets);
    }
    
    protected void setupBackground() { createBackground(); }

    //create tinted background image sized to the container
    protected void createBackground() {
        background = new Image(new NinePatchDrawable(NinePatches.dialogBackground));
        // The content group must already be sized before this is called, or the background gets
        // the wrong size.
        background.setSize(content.getWidth(), content.getHeight());
        this.setBackgroundColor(Colors.themeColor14);
        content.addActor(background);
    }
    
    //center content container within dialog bounds
    protected void layoutContent() {
        // A centred origin makes the open and close scaling grow from and shrink toward the
        // middle.
        content.setOrigin(Align.center);
        content.setX((getWidth() - content.getWidth()) * 0.5f);
        content.setY((getHeight() - content.getHeight()) * 0.5f);
    }

    public void show() { onShow(); }

    public void onShow() { open(); }

    //open dialog with scale animation and dimming
    public void open() {
        pushOnto(screen);
        if (screen instanceof LevelScreen) {
            ((LevelScreen)screen).pauseIdleTimer();
        }       
        
        setVisible(true);
        layoutContent();
        // The starting scale is applied before animateIn so the open animation runs from openScale
        // up to 1.
        content.setScale(openScale);
        // Restores full dimmer opacity, since a close transition may have faded it out.
        dimmer.getColor().a = 1f;
        // Stops a close animation that is still running, so its callback cannot hide the dialog
        // after it reopens.
        content.clearActions();
        animateIn();
    }

    //close dialog: pop it from the screen's stack and play the close animation
    public void close() {
        // Pops the top entry without checking which dialog it is, so this dialog must be on top of
        // the stack.
        screen.dialogStack.pop();
        // Stops an open animation that is still running, so onOpened does not fire after the close
        // has begun.
        content.clearActions();
        animateOut();
    }

    @Override
    public boolean isDone() { return onBackPressed(); }

    //close the dialog and report the event as handled
    public boolean onBackPressed() {
        close();
        return true;
    }
}

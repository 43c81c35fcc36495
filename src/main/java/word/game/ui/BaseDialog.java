package word.game.ui;

import b.a.a.h.a.a.a_2;
import b.a.a.h.a.a.o;
import b.a.a.h.a.a.q;
import b.a.a.h.a.b.g;
import b.a.a.h.a.b.h;
import b.a.a.h.a.b.j;
import b.a.a.h.a.c.m;
import b.a.a.h.a.c.p;
import b.a.a.h.a.e_2;
import word.game.anim.Interpolations;
import word.game.effect.Finishable;
import word.game.flow.GameScreen;
import word.game.flow.LevelScreen;
import word.game.assets.AssetLoader;
import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.theme.Colors;
import word.game.level.Backdrop;

/**
 * Base dialog window class for modal UI overlays.
 * Provides animations, background dimming, and common UI elements like titles and close buttons.
 */
public class BaseDialog extends e_2 implements Finishable {
    public b.a.a.h.a.b.c_2 confirmButton; //close button
    public b.a.a.h.a.b.c_2 closeButton, G; //the same close button
    protected e_2 container; //inner container group for dialog content bounds
    protected e_2 content, B; //the same container group
    protected g background; //window background image
    protected Backdrop dimmer; //full-size backdrop behind the dialog content
    protected g iconImage; //icon displayed behind the title
    protected e_2 contentGroup; //group containing icon and title
    protected e_2 header, I; //the same title group
    private j.a_2 titleStyle; //title font and color style
    protected j titleLabel; //title text label    
    protected float openScale = 0.6f; //initial scale for open animation
    private int index = -1; //dialog index returned by getIndex
    public GameScreen screen; //parent game screen reference
    public GameScreen gameScreen; //the same parent game screen

    //constructor initializing dialog size and creating dimmer background
    public BaseDialog(float width, float height, GameScreen callback) {
        e(width, height);
        this.screen = callback;
        dimmer = new Backdrop(L(), B()); 
        b(dimmer);
        container = new e_2();
        b(container);
        content = B = container;
        gameScreen = callback;
    }
    
    //push dialog onto the screen's dialog stack
    public void show(GameScreen screen) {
        screen.wordStack.push(this);
    }

    //animate dialog closing by scaling the container down
    protected void animateIdle() {
        o runnable = a_2.a(new OpenTransitionRunnable(this));
        q animation = new q(a_2.c(0f, 0f, 0.6f, Interpolations.closeCurve), runnable);
        container.a(animation);
    }
    
    //set color of dialog background
    public void addToBackground(b.a.a.e.b_2 color) {
        background.a(color);
    }
    
    public int getIndex() {
        return index;
    }
    
    //set color of dialog icon
    public void addToContent(b.a.a.e.b_2 color) {
        iconImage.a(color);
    }

    public void c(String title) { setTitle(title); }

    //create title label with icon and position content group
    public void setTitle(String title) {
        if (titleLabel == null) {
            iconImage = new g(Textures.iconCircle);           
            contentGroup = new e_2();
            header = I = contentGroup;
            contentGroup.e(iconImage.L(), iconImage.B());
            contentGroup.c(1);
            contentGroup.l((container.L() - contentGroup.L()) * 0.5f);
            contentGroup.b(iconImage);
            
            titleStyle = new j.a_2(screen.game.assets.a(AssetLoader.fontPath, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.themeColor12);
            titleLabel = new j(title, titleStyle);
            titleLabel.n(1f);
            titleLabel.e(1);
            titleLabel.k(contentGroup.L() * 0.8f);
            titleLabel.c(true); 
            if (titleLabel.o() > contentGroup.B() * 0.65f) {
                titleLabel.n((contentGroup.B() * 0.65f) / titleLabel.o());
            }
            
            titleLabel.l((contentGroup.L() - titleLabel.L()) * 0.5f);
            titleLabel.m(contentGroup.B() * 0.37f);
            contentGroup.b(titleLabel);
            contentGroup.m(container.B() - contentGroup.B() * 0.83f);
            container.b(contentGroup);
        }
        else {
            titleLabel.a(title);
        }
        addToContent(Colors.themeColor13); 
    }

    protected void onClosed() { da(); }

    protected void da() { onDismissed(); }

    //listener called after close animation, hides dialog
    protected void onDismissed() {
        b(false);
        if (screen instanceof LevelScreen) {
            ((LevelScreen)screen).resumeIdle();
        }
    }

    //register dialog in the screen's map under the given key
    public void setType(int level) {
        index = level;
        screen.wordViews.put(level, this);
    }

    public void setLayer(int level) { setType(level); }

    //listener called after the open animation finishes
    protected void onOpened() { ea(); }

    protected void ea() {}

    //animate dialog opening by scaling the container up
    protected void animateIn() {
        o runnable = a_2.a(new OnOpenedRunnable(this));
        q animation = new q(a_2.c(1, 1, 0.4f, Interpolations.openCurve), runnable);
        container.a(animation);
    }

    //sequence run on the dimmer that ends by dismissing the dialog
    class OpenTransition extends q {
        OpenTransition() {
            a(a_2.d(0.1f));
            o runnable = new o();
            runnable.a(new DismissRunnable(this, BaseDialog.this));
            a(runnable);
        }
    }

    protected void ga() { addCloseButton(); }

    protected void addCloseButton() { createCloseButton(); }

    //create close button with default styling
    protected void createCloseButton() {
        h.a_2 style = new h.a_2();
        style.a = new p(Textures.closeUp);
        style.b = new p(Textures.closeDown);
        style.h = new p(Textures.closeDisabled);
        confirmButton = new h(style);
        closeButton = G = confirmButton;
        confirmButton.c(1);
        confirmButton.c(true);
        confirmButton.l(container.L() - confirmButton.L() * 1.05f);
        confirmButton.m(container.B() - confirmButton.B() * 1.05f);
        container.b(confirmButton);
    }
    
    protected void ha() { setupBackground(); }

    protected void setupBackground() { createBackground(); }

    //create tinted background image sized to the container
    protected void createBackground() {
        background = new g(new m(Fonts.backgroundRegion));
        background.e(container.L(), container.B());
        this.addToBackground(Colors.themeColor14);
        container.b(background);
    }
    
    //center content container within dialog bounds
    protected void layoutContent() {
        container.c(1);
        container.l((L() - container.L()) * 0.5f);
        container.m((B() - container.B()) * 0.5f);
    }

    public void show() { ja(); }

    public void ja() { onShow(); }

    public void onShow() { open(); }

    //open dialog with scale animation and dimming
    public void open() {
        show(screen);
        if (screen instanceof LevelScreen) {
            ((LevelScreen)screen).pauseIdleTimer();
        }       
        
        b(true);
        layoutContent();
        container.h(openScale);
        dimmer.k().M = 1f;
        container.w();
        animateIn();
    }

    public void ca() { close(); }

    //close dialog: pop it from the screen's stack and play the close animation
    public void close() {
        screen.wordStack.pop();
        container.w();
        animateIdle();
    }

    @Override
    public boolean isDone() { return onBackPressed(); }

    public boolean onBackPressed() { return r(); }

    //close the dialog and report the event as handled
    public boolean r() {
        close();
        return true;
    }
}

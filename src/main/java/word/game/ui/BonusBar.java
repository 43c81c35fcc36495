package word.game.ui;

import b.a.a.h.a.b.G;
import b.a.a.h.a.b.j;
import b.a.a.h.a.c.m;
import word.game.effect.EffectUtils;
import word.game.flow.GameScreen;
import word.game.assets.AssetLoader;
import word.game.assets.Fonts;
import word.game.theme.Colors;

/**
 * Dialog showing a title, a message and a single button that closes it.
 */
public class BonusBar extends BaseDialog {
    protected Runnable onConfirm; //callback run after the bar is dismissed
    private G secondaryButton; //button that closes the bar

    //constructor for bonus bar with title, message, and action text
    public BonusBar(float width, float height, GameScreen screen, String title, String message, String secondaryLabel, Runnable onConfirm) {
        super(width, height, screen);
        
        this.onConfirm = onConfirm;
        
        boolean isNarrow = EffectUtils.isNarrowScreen();
        
        this.container.k(isNarrow ? width * 0.7f : width * 0.8f); //reduce width on narrow screens
        j.a_2 bodyStyle = new j.a_2(screen.game.assets.a(AssetLoader.bodyFontPath, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.themeColor15);
        j label = new j(message, bodyStyle);
        label.c(true);
        label.k(this.container.L() * 0.8f);
        label.e(1);
        this.container.d(label.B() + Fonts.buttonUp.i() * 4.5f);
        
        createBackground();
        setTitle(title);

        label.l((this.container.L() - label.L()) * 0.5f);
        label.m(this.container.B() * 0.5f);
        this.container.b(label);     
       
        G.a_2 style = new G.a_2();
        style.o = screen.game.assets.a(AssetLoader.fontPath, com.badlogic.gdx.graphics.g2d.d_2.class);
        style.a = new m(Fonts.buttonUp);
        style.b = new m(Fonts.buttonDown);

        secondaryButton = new G(secondaryLabel, style);
        secondaryButton.la().n(1f);
        secondaryButton.k(this.container.L() * 0.7f);
        secondaryButton.l((this.container.L() - secondaryButton.L()) * 0.5f); 
        secondaryButton.m(this.B() * 0.03f);

        this.container.b(secondaryButton);
        secondaryButton.b(new DisableOnClick(this));
    }
    
    //register the bar in the screen's map under the given key
    public void setCount(int key) {
        setType(key);
    }

    //after dismissal re-enable input, run the callback and notify the screen
    @Override
    protected void onDismissed() {
        super.onDismissed();
        
        this.J().t().a(b.a.a.h.a.j.enabled);
        if (onConfirm != null) onConfirm.run();
        screen.removeWordView(this.getIndex());
    }

    //reenable input interaction when bar is opened
    @Override
    protected void onOpened() {
        super.onOpened();
        this.J().t().a(b.a.a.h.a.j.enabled);
    }
}

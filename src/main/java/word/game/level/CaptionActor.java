/*
 * Shows a text caption on a tinted panel that fades in, stays for a set time, collapses vertically
 * and then leaves its parent. setCaption resets alpha and scale, fits and centres the label, and
 * starts the 0.3s fade-in and the collapse sequence together. setDuration sets the hold time that
 * this sequence reads.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import word.game.theme.Colors;
import word.game.assets.NinePatches;
import word.game.assets.AssetLoader;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class CaptionActor extends Group {
    private SequenceAction sequence;
    private RunnableAction callbackAction;
    private Label captionLabel;
    private DelayAction holdDelay;
    private ScaleToAction collapseAction;
    private AlphaAction fadeInAction;
    private float duration = 2.0f;

    public CaptionActor(AssetLoader assets, float width) {

        Actor frame = new Image( NinePatches.panel);
        frame.setColor( Colors.captionBackground);
        addActor( frame);

        Label.LabelStyle labelStyle = new Label.LabelStyle( assets.get(AssetLoader.MAIN_FONT, BitmapFont.class), Colors.captionText);

        captionLabel = new Label(" ", labelStyle);
        addActor( captionLabel);

        frame.setWidth( width);
        // The panel is three label heights tall; the placeholder space gives the label a one-line
        // height.
        frame.setHeight( captionLabel.getHeight() * 3f);

        setSize( frame.getWidth(), frame.getHeight());

        // A centred origin makes the vertical collapse shrink towards the middle.
        setOrigin( 1);
        setTouchable( Touchable.disabled);
    }

    private void scheduleCollapse() {
        if( holdDelay == null) {
            holdDelay = new DelayAction();
        } else {
            holdDelay.reset();
        }
        // Defaults to 2s, counted from the moment the fade-in starts.
        holdDelay.setDuration( duration);
        // Collapse vertically
        if( collapseAction == null) {
            collapseAction = new ScaleToAction();
        } else {
            collapseAction.reset();
        }
        collapseAction.setScale( 1, 0);
        collapseAction.setDuration( 0.5f);
        // Callback
        if( callbackAction == null) {
            callbackAction = new RunnableAction();
        } else {
            callbackAction.reset();
        }
        callbackAction.setRunnable( new HideRunnable( this));
        if( sequence == null) {
            sequence = new SequenceAction();
        } else {
            sequence.reset();
        }
        sequence.addAction( holdDelay);
        sequence.addAction( collapseAction);
        sequence.addAction( callbackAction);

        addAction( sequence);
    }

    /**
     * Sets how long, in milliseconds, the caption stays before it collapses.
     */
    public void setDuration(int millis) {
        // Example: 1500 becomes 1.5s; it applies to the next setCaption.
        duration = millis / 1000f;
    }

    public void setCaption(String caption) {
        getColor().a = 0;
        // Undoes the zero vertical scale left by a previous collapse.
        setScale( 1);
        captionLabel.setText(caption);

        GlyphLayout layout = Pools.obtain( GlyphLayout.class);
        layout.setText(captionLabel.getStyle().font, caption);
        // Text wider than 90% of the panel is shrunk to fit: a panel of 500 and text of 600 give
        // 450 / 600 = 0.75. Narrower text keeps the label's current font scale.
        if( layout.width > getWidth() * 0.9f) {
            captionLabel.setFontScale(( getWidth() * 0.9f) / layout.width);
        }
        // Centres the label by its scaled size: with those numbers, (500 - 600 * 0.75) / 2 = 25.
        captionLabel.setX(( getWidth() - ( layout.width * captionLabel.getFontScaleX())) * 0.5f);
        captionLabel.setY(( getHeight() - ( layout.height * captionLabel.getFontScaleY())) * 0.5f);
        // The pooled layout goes back to the pool once measuring is done.
        Pools.free( layout);

        if( fadeInAction == null) {
            fadeInAction = new AlphaAction();
        } else {
            fadeInAction.reset();
        }
        fadeInAction.setAlpha(1);
        fadeInAction.setDuration( 0.3f);
        addAction( fadeInAction);
        scheduleCollapse();
    }
}

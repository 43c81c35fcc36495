package word.game.tile.effect;

import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import word.game.action.ZoomInAction;
import word.game.action.ZoomOutAction;
import word.game.assets.Textures;
import word.game.render.effect.LineEffect;
import word.game.theme.Colors;

/**
 * Individual letter tile actor for the game board.
 * Handles display, animation, and selection state.
 */
public class LetterTile extends Group implements Pool.Poolable {

    /**
     * Must be assigned before the first tile is built; the constructor and setSelected read these
     * shared styles.
     */
    public static Label.LabelStyle idleStyle; //normal font style for tile label
    public static Label.LabelStyle activeStyle; //highlighted font style when selected
    /**
     * equals compares only this field, so tiles holding the same index are equal even if they are
     * different objects.
     */
    public int index; //tile index, used for equality
    public boolean linked; //cleared together with the glow
    
    public LineEffect line; //effect actor hidden when the glow is cleared
    private char letter; //letter character displayed on tile
    public float angle; //angle passed to playShuffle
    private Board board;
    private ScaleToAction pulseScale; 
    private AlphaAction pulseFade;
    private ParallelAction pulse;
    private ZoomInAction zoomIn;
    private ZoomOutAction zoomOut;
    private RotateToAction rotateIn;
    private RotateByAction rotateOut;
    private RunnableAction callbackAction;
    private SequenceAction burst;
    
    private Drawable skin;
    private Image ring; //image used for the selection pulse
    private Image backdrop; //image shown while the tile is selected
    public Label label;

    /**
     * Children are added ring, backdrop, label, so the backdrop draws over the pulse ring and the
     * label draws on top of both. The tile takes its size from the backdrop texture.
     */
    public LetterTile() {
        if (skin == null) skin = new TextureRegionDrawable(Textures.tileTexture);
        ring = new Image(new TextureRegionDrawable(Textures.tileTexture));
        ring.setOrigin(Align.center);
        addActor(ring);

        backdrop = new Image(skin);
        setSize(backdrop.getWidth(), backdrop.getHeight());
        setOrigin(Align.center);
        addActor(backdrop);

        this.label = createLabel(letter, idleStyle);
        addActor(label);
       
    }

    //factory to create a letter label with the given style
    private static Label createLabel(char letter, Label.LabelStyle style) {
        Label label = new Label(String.valueOf(letter), style);
        label.setOrigin(Align.bottomLeft);
        return label;
    }

    //start scale pulse animation for visual feedback
    private void startPulse() {
        // Reuses the same action objects on every selection instead of allocating new ones each
        // time.
        resetPulse();
        ring.setVisible(true);
        ring.setScale(1f);
        Color color = ring.getColor();
        // The previous pulse faded the ring to alpha 0, so full opacity is restored before it
        // plays again.
        ring.setColor(color.r, color.g, color.b, 1f);
        ring.addAction(pulse);
    }

    //recenter letter label within tile bounds
    private void centerLabel() {
        // A pooled GlyphLayout measures the text and must be freed once the measurement is taken.
        GlyphLayout layout = Pools.obtain(GlyphLayout.class);
        layout.setText(label.getStyle().font, label.getText());
        // The width is the measured glyph width times the font scale. For example, a 100-wide tile
        // with 40-wide text at scale 1.5 gives x = (100 - 60) / 2 = 20.
        label.setX((getWidth() - layout.width * label.getFontScaleX()) * 0.5f);
        label.setY((getHeight() - label.getHeight()) * 0.5f);
        Pools.free(layout);
    }

    //reset all pulse animation objects for reuse
    private void resetPulse() {
        // The pulse grows the ring to 130% while fading it to alpha 0, both over 0.3 s. Resetting
        // the parallel action clears its children, so adding them again does not duplicate them.
        if (pulse == null) {
            pulse = new ParallelAction();
            pulseScale = new ScaleToAction();
            pulseFade = new AlphaAction();
        } else {
            pulse.reset();
            pulseScale.reset();
            pulseFade.reset();
        }
        pulseScale.setScale(1.3f);
        pulseScale.setDuration(0.3f);
        pulseFade.setAlpha(0f);
        pulseFade.setDuration(0.3f);
        pulse.addAction(pulseScale);
        pulse.addAction(pulseFade);
    }

    //assign letter character, index and board callback
    public void setLetter(char letter, int idx, Board board) {
        this.letter = letter;
        this.index = idx;
        this.board = board;
        // Hides any ring left over from an earlier pulse when the tile is reused.
        ring.setVisible(false);
        label.setText("" + letter);
        setSelected(false);
    }

    //scale the tile and resize the label font to match
    public void setScale(float size, int letterCount) {
        setScale(size);
        if (this.label != null) {
            // The font scale follows the tile's on-screen height, so the label must already exist
            // before the tile is scaled.
            this.label.setFontScale(getHeight() * getScaleX() * Colors.labelScaleFor(letterCount) / label.getHeight());
            centerLabel();
        }
    }

    //burst animation for tile collection logic
    public void playShuffle(float angle, Runnable onDone) {
        // Every action is reset and configured again on each call. The sequence is zoom in (0.25
        // s), a full turn (0.075 s), zoom out (0.25 s), rotate to -360 (0.17 s), then the
        // callback, about 0.745 s in total.
        if (this.zoomIn == null) this.zoomIn = new ZoomInAction();
        else zoomIn.reset();
        zoomIn.init(this, this.board);       
        zoomIn.setDuration(0.25f);
        zoomIn.setInterpolation(Interpolation.sineOut);

        if (this.zoomOut == null) this.zoomOut = new ZoomOutAction();
        else zoomOut.reset();
        zoomOut.init(this, this.board);  
        zoomOut.setDuration(0.25f);
        zoomOut.setInterpolation(Interpolation.sineIn);

        this.angle = angle;

        if (this.rotateOut == null) this.rotateOut = new RotateByAction();
        else rotateOut.reset();
        rotateOut.setAmount(-360f);
        rotateOut.setDuration(0.075f);

        if (this.rotateIn == null) this.rotateIn = new RotateToAction();
        else rotateIn.reset();
        rotateIn.setRotation(-360f);
        rotateIn.setDuration(0.17f);
        rotateIn.setInterpolation(Interpolation.sineOut);

        // Resetting the sequence clears the children from the previous call, so the steps do not
        // pile up.
        if (this.burst == null) this.burst = new SequenceAction();
        else burst.reset();
        burst.addAction(zoomIn);
        burst.addAction(rotateOut);
        burst.addAction(zoomOut);
        burst.addAction(rotateIn);

        // With a null onDone the burst simply ends after the last rotation.
        if (onDone != null) {
            if (this.callbackAction == null) this.callbackAction = new RunnableAction();
            else callbackAction.reset();
            callbackAction.setRunnable(onDone);
            burst.addAction(callbackAction);
        }

        addAction(burst);
    }

    //apply the color to both tile images
    @Override
    public void setColor(Color color) {
        // Only the two images are tinted; the label keeps the color of its style.
        backdrop.setColor(color);
        ring.setColor(color);
    }

    public char getLetter() {
        return letter;
    }

    //clear highlight and glow effects
    public void clearLine() {
        linked = false;
        if (line != null) {
            line.setVisible(false);
        }
    }

    //update selection state, pulse, and glow effects
    public void setSelected(boolean selected) {
        // The backdrop is shown only while the tile is selected. Deselecting also clears the link
        // flag and hides the line effect.
        backdrop.setVisible(selected);
        if (selected) {
            label.setStyle(LetterTile.activeStyle);
            startPulse();
        } else {
            clearLine();
            label.setStyle(LetterTile.idleStyle);
        }
    }

    //equals based on board position index, not object identity
    @Override
    public boolean equals(Object obj) {
        LetterTile tile = (LetterTile) obj;
        return this.index == tile.index;
    }

    //reset state for object pool recycling
    @Override
    public void reset() {
        // Letter, index and board are not cleared here; setLetter sets all of them again when the
        // tile is reused.
        linked = false;
        ZoomInAction.elapsed = 0;
    }

    @Override
    public String toString() {
        return "" + letter;
    }
}

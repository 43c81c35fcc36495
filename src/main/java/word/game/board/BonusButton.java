/*
 * Shows a bonus button that switches between a count badge and a reward price tag as its stock
 * changes. An optional lock overrides both, and a repeating wiggle can run on a backdrop image.
 * The badge and the price tag are built lazily, on the first setStock call that needs each.
 * setStock cross-fades them and hands the end of the badge fades to ResetBonusTask or
 * HidePriceTagTask. While a lock icon exists, setStock does nothing until clearLock removes it.
 */
package word.game.board;

import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Pools;

import word.game.theme.Colors;
import word.game.assets.Textures;

/**
 * Button with a count badge, a reward popup, an optional lock icon and a
 * wiggle animation for its backdrop image.
 */
public class BonusButton extends ImageButton {

    /**
     * Built on the first zero stock and kept afterwards. It is null until then, which applyLock
     * and setStock check.
     */
    Group priceTag;
    private Image backdrop;
    private Image lockImage;
    private TextureAtlas.AtlasRegion iconRegion;
    private BitmapFont font;
    /**
     * Built on the first non-zero stock. It is package-visible so ResetBonusTask can hide it and
     * reset its text.
     */
    Label countBadge;
    /**
     * Read only when the price tag is first built, so setPrice must come before the first zero
     * stock for its value to reach the label.
     */
    private int price;
    /**
     * Width limit for the badge text, 30% of the badge texture width; refreshLabel shrinks wider
     * text to fit it.
     */
    private float maxWidth;
    /**
     * The wiggle steps are kept between startWiggle calls and reset rather than allocated again
     * each time.
     */
    private RotateByAction rotateLeft;
    private RotateByAction rotateRight;
    private RotateByAction rotateBack;
    private RotateToAction straightenAction;
    private DelayAction delayAction;


    /**
     * Creates a bonus button from a style; {@code icon} is used for the reward popup.
     */
    public BonusButton(ImageButton.ImageButtonStyle style, BitmapFont font, TextureAtlas.AtlasRegion icon) {
        super(style);
        setIconRegion(icon, font);
    }


    /**
     * Creates a bonus button with up/down regions and a backdrop image.
     */
    public BonusButton(TextureAtlas.AtlasRegion up, TextureAtlas.AtlasRegion down, TextureAtlas.AtlasRegion backdrop, BitmapFont font) {
        this(up, down, font);
        addBackdropImage(backdrop);
    }


    /**
     * Creates a bonus button with separate up/down regions.
     */
    public BonusButton(TextureRegion up, TextureRegion down, BitmapFont font) {
        super(new TextureRegionDrawable(up), new TextureRegionDrawable(down));
        // This form has no style icon, so the reward popup uses the shared default bonus icon.
        setIconRegion(Textures.defaultBonusIcon, font);
    }


    private void addBackdropImage(TextureAtlas.AtlasRegion backdrop) {
        this.backdrop = new Image(backdrop);
        // The centre origin makes the wiggle rotate about the middle of the backdrop. Centring
        // uses the size the superclass constructor left on the button.
        this.backdrop.setOrigin(Align.center);
        this.backdrop.setX((getWidth() - this.backdrop.getWidth()) * 0.5F);
        this.backdrop.setY((getHeight() - this.backdrop.getHeight()) * 0.5F);
        // Added after the existing children, so it is drawn after them.
        addActor(this.backdrop);
    }


    private void setIconRegion(TextureAtlas.AtlasRegion icon, BitmapFont font) {
        iconRegion = icon;
        this.font = font;
        maxWidth = Textures.badgeRegion.getRegionWidth() * 0.3F;
    }


    /**
     * Scales the badge text down so it fits within the maximum width.
     */
    final void refreshLabel() {
        // The pooled layout measures the text at the font's own scale, not at the label's font
        // scale. Example: maxWidth 30 and a text width of 60 give a font scale of 0.5, while a
        // text width of 20 keeps the default 0.6.
        GlyphLayout helper = Pools.obtain(GlyphLayout.class);
        helper.setText(countBadge.getStyle().font, countBadge.getText());
        if (helper.width >= maxWidth) {
            countBadge.setFontScale(maxWidth / helper.width);
        } else {
            countBadge.setFontScale(0.6F);
        }
        Pools.free(helper);
    }


    private void createPriceTag() {
        priceTag = new Group();
        priceTag.setVisible(false);
        Actor icon = new Image(iconRegion);
        priceTag.addActor(icon);
        priceTag.setSize(icon.getWidth(), icon.getHeight());
        // The price text may be at most half the icon height wide; wider text is scaled down to
        // that width below.
        float maxLabelWidth = iconRegion.getRegionHeight() * 0.5F;
        Label.LabelStyle labelStyle = new Label.LabelStyle(font, Colors.rewardCountColor);
        Label priceLabel = new Label("1", labelStyle);
        priceLabel.setAlignment(Align.center);
        // The label starts at 56% of the icon width. The tag is centred horizontally and hangs
        // half its height below the button.
        priceLabel.setX(priceTag.getWidth() * 0.56F);
        priceTag.addActor(priceLabel);
        priceTag.setX((getWidth() - priceTag.getWidth()) * 0.5F);
        priceTag.setY(-priceTag.getHeight() * 0.5F);
        addActor(priceTag);
        // The text is set after the label is added and before it is measured, so the fit below
        // uses the real price.
        priceLabel.setText(price);
        GlyphLayout helper = Pools.obtain(GlyphLayout.class);
        helper.setText(priceLabel.getStyle().font, priceLabel.getText());
        if (helper.width >= maxLabelWidth) {
            priceLabel.setFontScale(maxLabelWidth / helper.width);
        }
        // Lowers the label by the height lost to scaling; unscaled, it sits at 10% of the tag
        // height. Example: tag height 80, text height 40 and scale 0.5 give y = -20 + 8 = -12.
        priceLabel.setY(-helper.height * (1.0F - priceLabel.getFontScaleY()) + priceTag.getHeight() * 0.1F);
        Pools.free(helper);
    }


    private void createCountBadge() {
        Label.LabelStyle labelStyle = new Label.LabelStyle(font, Colors.badgeTextColor);
        Sprite badgeDrawable = new Sprite(Textures.badgeRegion);
        badgeDrawable.setColor(Colors.badgeColor);
        labelStyle.background = new SpriteDrawable(badgeDrawable);
        // Placeholder text; setStock replaces it before the badge is ever shown.
        countBadge = new Label("3", labelStyle);
        countBadge.setFontScale(0.6F);
        countBadge.setAlignment(Align.center, Align.center);
        countBadge.setX(getWidth() * 0.65F);
        countBadge.setY(-getHeight() * 0.05F);
        // Starts hidden and fully transparent, so the first fade-in in setStock ramps up from
        // nothing.
        countBadge.getColor().a = 0.0F;
        countBadge.setVisible(false);
        addActor(countBadge);
    }


    /**
     * Replaces the button's content with a lock icon.
     *
     * @param reverseLayout when {@code true}, the lock sits at the left edge
     */
    public void applyLock(boolean reverseLayout) {
        if (countBadge != null) {
            countBadge.setVisible(false);
        }
        if (priceTag != null) {
            priceTag.setVisible(false);
        }
        // The lock is built only once, so a later call with a different reverseLayout does not
        // move it. Example: a lock width of 40 gives x = -4 when reversed, otherwise the button
        // width minus 40.
        if (lockImage == null) {
            lockImage = new Image(Textures.lockIcon);
            Actor lock = lockImage;
            float lockX = reverseLayout ? lock.getWidth() * -0.1F : getWidth() - lockImage.getWidth();
            lock.setX(lockX);
            lockImage.setY(-getHeight() * 0.05F);
            addActor(lockImage);
        }
    }


    /**
     * Sets the reward count shown in the reward popup.
     */
    public void setPrice(int count) {
        price = count;
    }


    /**
     * Updates the button for a count. Zero hides the badge and shows the
     * reward popup; any other value is shown on the count badge.
     */
    public void setStock(int stock) {
        // While locked, counts are ignored entirely; a stock passed now is not remembered after
        // clearLock.
        if (lockImage != null) {
            return;
        }
        if (stock == 0) {
            // Fades the badge out first; ResetBonusTask then hides it and sets its text to 0 once
            // the fade ends.
            if (countBadge != null && countBadge.isVisible()) {
                RunnableAction task = new RunnableAction();
                task.setRunnable(new ResetBonusTask(this));
                countBadge.addAction(new SequenceAction(Actions.fadeOut(0.2F), task));
            }
            if (priceTag == null) {
                createPriceTag();
            }
            // Visible is set before the fade because fadeIn only animates alpha and would not
            // reveal a hidden group.
            priceTag.setVisible(true);
            priceTag.addAction(Actions.fadeIn(0.2F));
        } else {
            if (countBadge == null) {
                createCountBadge();
            }
            // On first show, the badge is made visible with its text and scale ready, then fades
            // in and finishes with HidePriceTagTask. Negative counts also take this branch.
            if (!countBadge.isVisible()) {
                RunnableAction hideTask = new RunnableAction();
                hideTask.setRunnable(new HidePriceTagTask(this));
                countBadge.setVisible(true);
                countBadge.setText(stock);
                refreshLabel();
                countBadge.addAction(new SequenceAction(Actions.fadeIn(0.2F), hideTask));
            } else {
                countBadge.setText(stock);
                refreshLabel();
            }
            if (priceTag != null && priceTag.isVisible()) {
                priceTag.addAction(Actions.fadeOut(0.2F));
            }
        }
    }


    public void startWiggle() {
        // Old actions are dropped first so repeated calls do not stack wiggles. This needs a
        // backdrop, which only the constructor taking a backdrop region adds.
        backdrop.getActions().clear();
        if (rotateLeft == null) {
            rotateLeft = new RotateByAction();
        } else {
            rotateLeft.reset();
        }
        // One cycle runs -20° in 0.1 s, then +40° to +20° in 0.2 s, then -40° back to -20° in 0.2
        // s, then straightens to 0° in 0.1 s and rests 5 s; forever repeats it.
        rotateLeft.setAmount(-20.0F);
        rotateLeft.setDuration(0.1F);
        if (rotateRight == null) {
            rotateRight = new RotateByAction();
        } else {
            rotateRight.reset();
        }
        rotateRight.setAmount(40.0F);
        rotateRight.setDuration(0.2F);
        if (rotateBack == null) {
            rotateBack = new RotateByAction();
        } else {
            rotateBack.reset();
        }
        rotateBack.setAmount(-40.0F);
        rotateBack.setDuration(0.2F);
        if (straightenAction == null) {
            straightenAction = new RotateToAction();
        } else {
            straightenAction.reset();
        }
        straightenAction.setRotation(0.0F);
        straightenAction.setDuration(0.1F);
        if (delayAction == null) {
            delayAction = new DelayAction();
        } else {
            delayAction.reset();
        }
        delayAction.setDuration(5.0F);
        backdrop.addAction(Actions.forever(new SequenceAction(rotateLeft, rotateRight, rotateBack, straightenAction, delayAction)));
    }


    public void stopWiggle() {
        backdrop.getActions().clear();
        // Rotation is reset because clearing can stop the wiggle partway through a turn.
        backdrop.setRotation(0.0F);
    }


    /**
     * Makes an existing badge visible again whatever the last stock was; its alpha is left
     * unchanged.
     */
    public void clearLock() {
        if (lockImage != null) {
            lockImage.remove();
            lockImage = null;
        }
        if (countBadge != null) {
            countBadge.setVisible(true);
        }
    }
}

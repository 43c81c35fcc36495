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

    Group rewardGroup;
    private Image backdrop;
    private Image lockImage;
    private TextureAtlas.AtlasRegion iconRegion;
    private BitmapFont skin;
    Label countBadge;
    private int pendingCount;
    private float maxWidth;
    private RotateByAction rotateLeft;
    private RotateByAction rotateRight;
    private RotateByAction rotateBack;
    private RotateToAction pulseAction;
    private DelayAction delayAction;


    /**
     * Creates a bonus button from a style; {@code icon} is used for the reward popup.
     */
    public BonusButton(ImageButton.ImageButtonStyle style, BitmapFont skin, TextureAtlas.AtlasRegion icon) {
        super(style);
        setIconRegion(icon, skin);
    }


    /**
     * Creates a bonus button with up/down regions and a backdrop image.
     */
    public BonusButton(TextureAtlas.AtlasRegion up, TextureAtlas.AtlasRegion down, TextureAtlas.AtlasRegion backdrop, BitmapFont skin) {
        this(up, down, skin);
        addBackdropImage(backdrop);
    }


    /**
     * Creates a bonus button with separate up/down regions.
     */
    public BonusButton(TextureRegion up, TextureRegion down, BitmapFont skin) {
        super(new TextureRegionDrawable(up), new TextureRegionDrawable(down));
        setIconRegion(Textures.defaultBonusIcon, skin);
    }


    private void addBackdropImage(TextureAtlas.AtlasRegion backdrop) {
        this.backdrop = new Image(backdrop);
        this.backdrop.setOrigin(Align.center);
        this.backdrop.setX((getWidth() - this.backdrop.getWidth()) * 0.5F);
        this.backdrop.setY((getHeight() - this.backdrop.getHeight()) * 0.5F);
        addActor(this.backdrop);
    }


    private void setIconRegion(TextureAtlas.AtlasRegion icon, BitmapFont skin) {
        iconRegion = icon;
        this.skin = skin;
        maxWidth = Textures.badgeRegion.getRegionWidth() * 0.3F;
    }


    /**
     * Scales the badge text down so it fits within the maximum width.
     */
    final void refreshLabel() {
        GlyphLayout helper = Pools.obtain(GlyphLayout.class);
        helper.setText(countBadge.getStyle().font, countBadge.getText());
        if (helper.width >= maxWidth) {
            countBadge.setFontScale(maxWidth / helper.width);
        } else {
            countBadge.setFontScale(0.6F);
        }
        Pools.free(helper);
    }


    private void createRewardGroup() {
        rewardGroup = new Group();
        rewardGroup.setVisible(false);
        Actor icon = new Image(iconRegion);
        rewardGroup.addActor(icon);
        rewardGroup.setSize(icon.getWidth(), icon.getHeight());
        float maxLabelWidth = iconRegion.getRegionHeight() * 0.5F;
        Label.LabelStyle labelStyle = new Label.LabelStyle(skin, Colors.rewardCountColor);
        Label rewardCount = new Label("1", labelStyle);
        rewardCount.setAlignment(Align.center);
        rewardCount.setX(rewardGroup.getWidth() * 0.56F);
        rewardGroup.addActor(rewardCount);
        rewardGroup.setX((getWidth() - rewardGroup.getWidth()) * 0.5F);
        rewardGroup.setY(-rewardGroup.getHeight() * 0.5F);
        addActor(rewardGroup);
        rewardCount.setText(pendingCount);
        GlyphLayout helper = Pools.obtain(GlyphLayout.class);
        helper.setText(rewardCount.getStyle().font, rewardCount.getText());
        if (helper.width >= maxLabelWidth) {
            rewardCount.setFontScale(maxLabelWidth / helper.width);
        }
        rewardCount.setY(-helper.height * (1.0F - rewardCount.getFontScaleY()) + rewardGroup.getHeight() * 0.1F);
        Pools.free(helper);
    }


    private void createCountBadge() {
        Label.LabelStyle labelStyle = new Label.LabelStyle(skin, Colors.badgeTextColor);
        Sprite badgeDrawable = new Sprite(Textures.badgeRegion);
        badgeDrawable.setColor(Colors.badgeColor);
        labelStyle.background = new SpriteDrawable(badgeDrawable);
        countBadge = new Label("3", labelStyle);
        countBadge.setFontScale(0.6F);
        countBadge.setAlignment(Align.center, Align.center);
        countBadge.setX(getWidth() * 0.65F);
        countBadge.setY(-getHeight() * 0.05F);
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
        if (rewardGroup != null) {
            rewardGroup.setVisible(false);
        }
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
    public void setPendingCount(int count) {
        pendingCount = count;
    }


    /**
     * Updates the button for a count. Zero hides the badge and shows the
     * reward popup; any other value is shown on the count badge.
     */
    public void handleSelect(int index) {
        if (lockImage != null) {
            return;
        }
        if (index == 0) {
            if (countBadge != null && countBadge.isVisible()) {
                RunnableAction task = new RunnableAction();
                task.setRunnable(new ResetBonusTask(this));
                countBadge.addAction(new SequenceAction(Actions.fadeOut(0.2F), task));
            }
            if (rewardGroup == null) {
                createRewardGroup();
            }
            rewardGroup.setVisible(true);
            rewardGroup.addAction(Actions.fadeIn(0.2F));
        } else {
            if (countBadge == null) {
                createCountBadge();
            }
            if (!countBadge.isVisible()) {
                RunnableAction hideTask = new RunnableAction();
                hideTask.setRunnable(new HideRewardTask(this));
                countBadge.setVisible(true);
                countBadge.setText(index);
                refreshLabel();
                countBadge.addAction(new SequenceAction(Actions.fadeIn(0.2F), hideTask));
            } else {
                countBadge.setText(index);
                refreshLabel();
            }
            if (rewardGroup != null && rewardGroup.isVisible()) {
                rewardGroup.addAction(Actions.fadeOut(0.2F));
            }
        }
    }


    public void startWiggle() {
        backdrop.getActions().clear();
        if (rotateLeft == null) {
            rotateLeft = new RotateByAction();
        } else {
            rotateLeft.reset();
        }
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
        if (pulseAction == null) {
            pulseAction = new RotateToAction();
        } else {
            pulseAction.reset();
        }
        pulseAction.setRotation(0.0F);
        pulseAction.setDuration(0.1F);
        if (delayAction == null) {
            delayAction = new DelayAction();
        } else {
            delayAction.reset();
        }
        delayAction.setDuration(5.0F);
        backdrop.addAction(Actions.forever(new SequenceAction(rotateLeft, rotateRight, rotateBack, pulseAction, delayAction)));
    }


    public void stopWiggle() {
        backdrop.getActions().clear();
        backdrop.setRotation(0.0F);
    }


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

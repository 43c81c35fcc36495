package word.game.board;

import b.a.a.h.a.a.m;
import b.a.a.h.a.a.n;
import b.a.a.h.a.c.o;

import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.graphics.g2d.q;

import word.game.theme.Colors;
import word.game.assets.Textures;

/**
 * Button with a count badge, a reward popup, an optional lock icon and a
 * wiggle animation for its backdrop image.
 */
public class BonusButton extends b.a.a.h.a.b.h {

    b.a.a.h.a.e_2 rewardGroup;
    private b.a.a.h.a.b.g backdrop;
    private b.a.a.h.a.b.g lockImage;
    private p.a_2 iconRegion;
    private com.badlogic.gdx.graphics.g2d.d_2 skin;
    b.a.a.h.a.b.j countBadge;
    private int pendingCount;
    private float maxWidth;
    private m rotateLeft;
    private m rotateRight;
    private m rotateBack;
    private n pulseAction;
    private b.a.a.h.a.a.d_2 delayAction;


    /**
     * Creates a bonus button from a style; {@code icon} is used for the reward popup.
     */
    public BonusButton(b.a.a.h.a.b.h.a_2 style, com.badlogic.gdx.graphics.g2d.d_2 skin, p.a_2 icon) {
        super(style);
        setIconRegion(icon, skin);
    }


    /**
     * Creates a bonus button with up/down regions and a backdrop image.
     */
    public BonusButton(p.a_2 up, p.a_2 down, p.a_2 backdrop, com.badlogic.gdx.graphics.g2d.d_2 skin) {
        this(up, down, skin);
        addBackdropImage(backdrop);
    }


    /**
     * Creates a bonus button with separate up/down regions.
     */
    public BonusButton(q up, q down, com.badlogic.gdx.graphics.g2d.d_2 skin) {
        super(new b.a.a.h.a.c.p(up), new b.a.a.h.a.c.p(down));
        setIconRegion(Textures.defaultBonusIcon, skin);
    }


    private void addBackdropImage(p.a_2 backdrop) {
        this.backdrop = new b.a.a.h.a.b.g(backdrop);
        this.backdrop.c(1);
        this.backdrop.l((L() - this.backdrop.L()) * 0.5F);
        this.backdrop.m((B() - this.backdrop.B()) * 0.5F);
        b(this.backdrop);
    }


    private void setIconRegion(p.a_2 icon, com.badlogic.gdx.graphics.g2d.d_2 skin) {
        iconRegion = icon;
        this.skin = skin;
        maxWidth = Textures.badgeRegion.b() * 0.3F;
    }


    /**
     * Scales the badge text down so it fits within the maximum width.
     */
    final void refreshLabel() {
        com.badlogic.gdx.graphics.g2d.f helper = com.badlogic.gdx.utils.E.b(com.badlogic.gdx.graphics.g2d.f.class);
        helper.a(countBadge.X().a, countBadge.Y());
        if (helper.b_4 >= maxWidth) {
            countBadge.n(maxWidth / helper.b_4);
        } else {
            countBadge.n(0.6F);
        }
        com.badlogic.gdx.utils.E.a(helper);
    }


    private void createRewardGroup() {
        rewardGroup = new b.a.a.h.a.e_2();
        rewardGroup.b(false);
        b.a.a.h.a.b_2 icon = new b.a.a.h.a.b.g(iconRegion);
        rewardGroup.b(icon);
        rewardGroup.e(icon.L(), icon.B());
        float maxLabelWidth = iconRegion.a() * 0.5F;
        b.a.a.h.a.b.j.a_2 labelStyle = new b.a.a.h.a.b.j.a_2(skin, Colors.rewardCountColor);
        b.a.a.h.a.b.j rewardCount = new b.a.a.h.a.b.j("1", labelStyle);
        rewardCount.e(1);
        rewardCount.l(rewardGroup.L() * 0.56F);
        rewardGroup.b(rewardCount);
        rewardGroup.l((L() - rewardGroup.L()) * 0.5F);
        rewardGroup.m(-rewardGroup.B() * 0.5F);
        b(rewardGroup);
        rewardCount.f(pendingCount);
        com.badlogic.gdx.graphics.g2d.f helper = com.badlogic.gdx.utils.E.b(com.badlogic.gdx.graphics.g2d.f.class);
        helper.a(rewardCount.X().a, rewardCount.Y());
        if (helper.b_4 >= maxLabelWidth) {
            rewardCount.n(maxLabelWidth / helper.b_4);
        }
        rewardCount.m(-helper.c * (1.0F - rewardCount.W()) + rewardGroup.B() * 0.1F);
        com.badlogic.gdx.utils.E.a(helper);
    }


    private void createCountBadge() {
        b.a.a.h.a.b.j.a_2 labelStyle = new b.a.a.h.a.b.j.a_2(skin, Colors.badgeTextColor);
        com.badlogic.gdx.graphics.g2d.m badgeDrawable = new com.badlogic.gdx.graphics.g2d.m(Textures.badgeRegion);
        badgeDrawable.a(Colors.badgeColor);
        labelStyle.c = new o(badgeDrawable);
        countBadge = new b.a.a.h.a.b.j("3", labelStyle);
        countBadge.n(0.6F);
        countBadge.a(1, 1);
        countBadge.l(L() * 0.65F);
        countBadge.m(-B() * 0.05F);
        countBadge.k().M = 0.0F;
        countBadge.b(false);
        b(countBadge);
    }


    public void e(boolean reverseLayout) { applyLock(reverseLayout); }

    /**
     * Replaces the button's content with a lock icon.
     *
     * @param reverseLayout when {@code true}, the lock sits at the left edge
     */
    public void applyLock(boolean reverseLayout) {
        if (countBadge != null) {
            countBadge.b(false);
        }
        if (rewardGroup != null) {
            rewardGroup.b(false);
        }
        if (lockImage == null) {
            lockImage = new b.a.a.h.a.b.g(Textures.lockIcon);
            b.a.a.h.a.b_2 lock = lockImage;
            float lockX = reverseLayout ? lock.L() * -0.1F : L() - lockImage.L();
            lock.l(lockX);
            lockImage.m(-B() * 0.05F);
            b(lockImage);
        }
    }


    public void f(int count) { setPendingCount(count); }

    /**
     * Sets the reward count shown in the reward popup.
     */
    public void setPendingCount(int count) {
        pendingCount = count;
    }


    public void g(int index) { handleSelect(index); }

    /**
     * Updates the button for a count. Zero hides the badge and shows the
     * reward popup; any other value is shown on the count badge.
     */
    public void handleSelect(int index) {
        if (lockImage != null) {
            return;
        }
        if (index == 0) {
            if (countBadge != null && countBadge.P()) {
                b.a.a.h.a.a.o task = new b.a.a.h.a.a.o();
                task.a(new ResetBonusTask(this));
                countBadge.a(new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.d(0.2F), task));
            }
            if (rewardGroup == null) {
                createRewardGroup();
            }
            rewardGroup.b(true);
            rewardGroup.a(b.a.a.h.a.a.a_2.c(0.2F));
        } else {
            if (countBadge == null) {
                createCountBadge();
            }
            if (!countBadge.P()) {
                b.a.a.h.a.a.o hideTask = new b.a.a.h.a.a.o();
                hideTask.a(new HideRewardTask(this));
                countBadge.b(true);
                countBadge.f(index);
                refreshLabel();
                countBadge.a(new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.c(0.2F), hideTask));
            } else {
                countBadge.f(index);
                refreshLabel();
            }
            if (rewardGroup != null && rewardGroup.P()) {
                rewardGroup.a(b.a.a.h.a.a.a_2.d(0.2F));
            }
        }
    }


    public void startWiggle() {
        backdrop.z().clear();
        if (rotateLeft == null) {
            rotateLeft = new m();
        } else {
            rotateLeft.reset();
        }
        rotateLeft.e(-20.0F);
        rotateLeft.b(0.1F);
        if (rotateRight == null) {
            rotateRight = new m();
        } else {
            rotateRight.reset();
        }
        rotateRight.e(40.0F);
        rotateRight.b(0.2F);
        if (rotateBack == null) {
            rotateBack = new m();
        } else {
            rotateBack.reset();
        }
        rotateBack.e(-40.0F);
        rotateBack.b(0.2F);
        if (pulseAction == null) {
            pulseAction = new n();
        } else {
            pulseAction.reset();
        }
        pulseAction.d(0.0F);
        pulseAction.b(0.1F);
        if (delayAction == null) {
            delayAction = new b.a.a.h.a.a.d_2();
        } else {
            delayAction.reset();
        }
        delayAction.c(5.0F);
        backdrop.a(b.a.a.h.a.a.a_2.a(new b.a.a.h.a.a.q(rotateLeft, rotateRight, rotateBack, pulseAction, delayAction)));
    }


    public void oa() { stopWiggle(); }

    public void stopWiggle() {
        backdrop.z().clear();
        backdrop.g(0.0F);
    }


    public void pa() { clearLock(); }

    public void clearLock() {
        if (lockImage != null) {
            lockImage.R();
            lockImage = null;
        }
        if (countBadge != null) {
            countBadge.b(true);
        }
    }
}

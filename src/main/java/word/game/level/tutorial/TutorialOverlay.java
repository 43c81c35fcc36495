package word.game.level.tutorial;

import b.a.a.h.a.b.g;
import b.a.a.h.a.b.j;

import com.badlogic.gdx.graphics.g2d.d_2;
import com.badlogic.gdx.math.Vector2;

import word.game.assets.AssetLoader;
import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

/**
 * Dims the whole screen except the area around one actor, points a hand at that actor and
 * shows a message box. Touches on the uncovered actor go through to it, the rest are held back.
 */
public class TutorialOverlay extends b.a.a.h.a.e_2 {

    /** Shape of the uncovered area around the target. */
    public enum TutorialStyle {
        DISC, RECT
    }

    /** Run by whatever ends the tutorial, before the overlay goes. */
    public interface Callback {
        void onEvent();
    }

    /** Told once the overlay has faded out. */
    public interface Listener {
        void onDismissed();
    }

    static final float SHOW_DELAY = 0.5f;
    static final float FADE_TIME = 0.3f;

    public int id;
    public float scale = 1.0f;
    public float widthScale = 1.0f;
    public float heightScale = 1.0f;
    public b.a.a.h.a.e_2 messageBox;
    public Callback onFinish;
    public Listener onDismiss;

    protected g hand;
    protected b.a.a.h.a.b_2 target;
    protected float holeX, holeY, holeWidth, holeHeight;

    private g dimTop;
    private g dimBottom;
    private g dimLeft;
    private g dimRight;
    private g messageBackground;
    private j messageLabel;
    private TutorialStyle style = TutorialStyle.DISC;
    private float handAngle = 270;
    private Runnable onClose;
    private boolean dismissed;
    private Vector2 tmpPos = new Vector2();

    public TutorialOverlay(GameScreen screen) {
        e(screen.uiStage.u(), screen.uiStage.s());

        dimTop = createDim();
        dimBottom = createDim();
        dimLeft = createDim();
        dimRight = createDim();
        setHole(L() * 0.5f, B() * 0.5f, 0, 0);

        hand = new g(Textures.tutorialHand);
        hand.c(1);
        hand.a(b.a.a.h.a.j.disabled);
        hand.b(false);
        b(hand);

        messageBox = new b.a.a.h.a.e_2();
        messageBox.k(L() * 0.85f);
        messageBox.a(b.a.a.h.a.j.childrenOnly);
        messageBackground = new g(Fonts.bubble);
        messageBackground.a(Colors.messageBackground);
        messageBackground.a(b.a.a.h.a.j.disabled);
        messageBox.b(messageBackground);

        j.a_2 labelStyle = new j.a_2(screen.game.assets.a(AssetLoader.MAIN_FONT, d_2.class),
                Colors.messageText);
        messageLabel = new j("", labelStyle);
        messageLabel.c(true);
        messageLabel.e(1);
        messageLabel.a(b.a.a.h.a.j.disabled);
        messageBox.b(messageLabel);
        messageBox.b(false);
        b(messageBox);

        b(new OverlayTouchListener(this));

        k().M = 0;
        a(new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.b(SHOW_DELAY), b.a.a.h.a.a.a_2.c(FADE_TIME),
                b.a.a.h.a.a.a_2.a(new ShowOverlayTask(this))));
    }

    private g createDim() {
        g dim = new g(Fonts.dimOverlay);
        dim.a(0.0f, 0.0f, 0.0f, 0.7f);
        dim.a(b.a.a.h.a.j.disabled);
        b(dim);
        return dim;
    }

    /**
     * Uncovers the area around the actor and points the hand at it.
     */
    public void pointAt(b.a.a.h.a.b_2 actor, TutorialStyle style) {
        this.target = actor;
        this.style = style;
        refresh();
        placeMessageBox();
    }

    /**
     * Sets the direction, in degrees, the hand points in: 0 points right, 180 points left.
     */
    public void n(float angle) {
        handAngle = angle;
        placeHand();
    }

    /**
     * Lays the uncovered area and the hand out again around the target.
     */
    public void refresh() {
        if (target == null) return;

        tmpPos.d = target.L() * 0.5f;
        tmpPos.e = target.B() * 0.5f;
        target.a(this, tmpPos);

        float width;
        float height;
        if (style == TutorialStyle.DISC) {
            width = Math.max(target.L(), target.B()) * scale;
            height = width;
        } else {
            width = target.L() * widthScale;
            height = target.B() * heightScale;
        }

        setHole(tmpPos.d, tmpPos.e, width, height);
        placeHand();
    }

    private void setHole(float centerX, float centerY, float width, float height) {
        holeX = centerX - width * 0.5f;
        holeY = centerY - height * 0.5f;
        holeWidth = width;
        holeHeight = height;

        float top = holeY + holeHeight;
        dimBottom.c(0, 0);
        dimBottom.e(L(), Math.max(0, holeY));
        dimTop.c(0, top);
        dimTop.e(L(), Math.max(0, B() - top));
        dimLeft.c(0, holeY);
        dimLeft.e(Math.max(0, holeX), holeHeight);
        dimRight.c(holeX + holeWidth, holeY);
        dimRight.e(Math.max(0, L() - holeX - holeWidth), holeHeight);
    }

    /**
     * @return whether the point, in this overlay's coordinates, lies in the uncovered area.
     */
    protected boolean isInHole(float x, float y) {
        if (target == null) return false;

        if (style == TutorialStyle.DISC) {
            float radius = holeWidth * 0.5f;
            float dx = x - (holeX + radius);
            float dy = y - (holeY + holeHeight * 0.5f);
            return dx * dx + dy * dy <= radius * radius;
        }

        return x >= holeX && x < holeX + holeWidth && y >= holeY && y < holeY + holeHeight;
    }

    protected void placeHand() {
        hand.w();
        if (target == null) return;

        double radians = Math.toRadians(handAngle);
        float dirX = (float) Math.cos(radians);
        float dirY = (float) Math.sin(radians);
        float distance = Math.max(holeWidth, holeHeight) * 0.5f + Math.max(hand.L(), hand.B()) * 0.5f;

        float centerX = holeX + holeWidth * 0.5f - dirX * distance;
        float centerY = holeY + holeHeight * 0.5f - dirY * distance;

        hand.c(centerX - hand.L() * 0.5f, centerY - hand.B() * 0.5f);
        hand.g(handAngle - 90);
        hand.b(true);

        float reach = hand.B() * 0.15f;
        hand.a(b.a.a.h.a.a.a_2.a(new b.a.a.h.a.a.q(
                b.a.a.h.a.a.a_2.a(dirX * reach, dirY * reach, 0.4f),
                b.a.a.h.a.a.a_2.a(-dirX * reach, -dirY * reach, 0.4f))));
    }

    /**
     * Shows the text in the message box.
     */
    public void setMessage(String message) {
        messageLabel.a((CharSequence) message);
        layoutMessageBox();
        placeMessageBox();
        messageBox.b(true);
    }

    /**
     * Sizes the message box to its text.
     */
    protected void layoutMessageBox() {
        float pad = Fonts.bubble.i() * 0.5f;

        float footer = footerHeight();

        messageLabel.k(messageBox.L() - pad * 2);
        messageLabel.d(messageLabel.o());
        messageLabel.c(pad, pad + footer);

        messageBox.d(messageLabel.B() + pad * 2 + footer);
        messageBackground.e(messageBox.L(), messageBox.B());
    }

    /**
     * @return room kept under the text of the message box.
     */
    protected float footerHeight() {
        return 0;
    }

    /**
     * Puts the message box on the roomier side of the uncovered area.
     */
    protected void placeMessageBox() {
        messageBox.l((L() - messageBox.L()) * 0.5f);

        float margin = B() * 0.03f;
        float y;
        if (target == null) {
            y = (B() - messageBox.B()) * 0.5f;
        } else if (holeY + holeHeight * 0.5f > B() * 0.5f) {
            y = holeY - messageBox.B() - margin;
        } else {
            y = holeY + holeHeight + margin;
        }

        messageBox.m(Math.max(0, Math.min(y, B() - messageBox.B())));
    }

    /**
     * A tap on the dimmed area closes the tutorial and then runs the runnable; null keeps it open.
     */
    public void setOnClose(Runnable onClose) {
        this.onClose = onClose;
    }

    final void onDimTapped() {
        if (onClose != null) {
            runOnFinish();
            dismiss(onClose, true);
        }
    }

    protected void runOnFinish() {
        if (onFinish != null) {
            onFinish.onEvent();
        }
    }

    /**
     * Called once the overlay has faded in.
     */
    protected void onShown() {
    }

    /**
     * Fades the overlay out (or takes it away at once), removes it, tells {@link #onDismiss}
     * and then runs the runnable.
     */
    public void dismiss(Runnable onDone, boolean fade) {
        if (dismissed) return;
        dismissed = true;

        a(b.a.a.h.a.j.disabled);

        w();
        if (fade) {
            a(new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.d(FADE_TIME), b.a.a.h.a.a.a_2.a(new DismissTask(this, onDone))));
        } else {
            onHidden(onDone);
        }
    }

    final void onHidden(Runnable onDone) {
        hand.w();
        R();

        if (onDismiss != null) {
            onDismiss.onDismissed();
        }

        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    public b.a.a.h.a.b_2 hit(float x, float y, boolean touchable) {
        b.a.a.h.a.b_2 actor = super.hit(x, y, touchable);
        if (actor == this && touchable && isInHole(x, y)) {
            return null;
        }
        return actor;
    }
}

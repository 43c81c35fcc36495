package word.game.level.tutorial;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import word.game.assets.AssetLoader;
import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

/**
 * Dims the whole screen except the area around one actor, points a hand at that actor and
 * shows a message box. Touches on the uncovered actor go through to it, the rest are held back.
 */
public class TutorialOverlay extends Group {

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

    /**
     * The overlay appears after 0.5 s and fades in over 0.3 s; dismiss fades it out over the same
     * 0.3 s.
     */
    static final float SHOW_DELAY = 0.5f;
    static final float FADE_TIME = 0.3f;

    public int id;
    /**
     * holeScale sizes DISC holes; widthScale and heightScale size RECT holes.
     */
    public float holeScale = 1.0f;
    public float widthScale = 1.0f;
    public float heightScale = 1.0f;
    public Group messageBox;
    public Callback onFinish;
    public Listener onDismiss;

    protected Image hand;
    protected Actor target;
    protected float holeX, holeY, holeWidth, holeHeight;

    private Image dimTop;
    private Image dimBottom;
    private Image dimLeft;
    private Image dimRight;
    private Image messageBackground;
    private Label messageLabel;
    private TutorialStyle style = TutorialStyle.DISC;
    /**
     * 270 degrees puts the hand above the target, pointing down.
     */
    private float handAngle = 270;
    private Runnable onClose;
    /**
     * Makes dismiss run only once.
     */
    private boolean dismissed;
    private Vector2 tmpPos = new Vector2();

    public TutorialOverlay(GameScreen screen) {
        setSize(screen.uiStage.getWidth(), screen.uiStage.getHeight());

        dimTop = createDim();
        dimBottom = createDim();
        dimLeft = createDim();
        dimRight = createDim();
        // A zero-size hole at the centre, so the four strips cover everything until pointAt.
        setHole(getWidth() * 0.5f, getHeight() * 0.5f, 0, 0);

        hand = new Image(Textures.tutorialHand);
        hand.setOrigin(Align.center);
        hand.setTouchable(Touchable.disabled);
        hand.setVisible(false);
        addActor(hand);

        messageBox = new Group();
        messageBox.setWidth(getWidth() * 0.85f);
        // childrenOnly keeps the box body from catching touches while a button inside it can still
        // be pressed.
        messageBox.setTouchable(Touchable.childrenOnly);
        messageBackground = new Image(NinePatches.bubble);
        messageBackground.setColor(Colors.messageBackground);
        messageBackground.setTouchable(Touchable.disabled);
        messageBox.addActor(messageBackground);

        Label.LabelStyle labelStyle = new Label.LabelStyle(screen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class),
                Colors.messageText);
        messageLabel = new Label("", labelStyle);
        messageLabel.setWrap(true);
        messageLabel.setAlignment(Align.center);
        messageLabel.setTouchable(Touchable.disabled);
        messageBox.addActor(messageLabel);
        messageBox.setVisible(false);
        addActor(messageBox);

        addListener(new OverlayTouchListener(this));

        // Alpha starts at 0; after the delay and the fade-in, ShowOverlayTask runs.
        getColor().a = 0;
        addAction(new SequenceAction(Actions.delay(SHOW_DELAY), Actions.fadeIn(FADE_TIME),
                Actions.run(new ShowOverlayTask(this))));
    }

    private Image createDim() {
        Image dim = new Image(NinePatches.dimOverlay);
        // Each strip is black at 70% alpha.
        dim.setColor(0.0f, 0.0f, 0.0f, 0.7f);
        dim.setTouchable(Touchable.disabled);
        addActor(dim);
        return dim;
    }

    /**
     * Uncovers the area around the actor and points the hand at it.
     */
    public void pointAt(Actor actor, TutorialStyle style) {
        this.target = actor;
        this.style = style;
        // refresh goes first because placing the message box reads the hole.
        refresh();
        placeMessageBox();
    }

    /**
     * Sets the direction, in degrees, the hand points in: 0 points right, 180 points left.
     */
    public void setHandAngle(float angle) {
        handAngle = angle;
        // Takes effect immediately; with no target, this only clears the hand's actions.
        placeHand();
    }

    /**
     * Lays the uncovered area and the hand out again around the target.
     */
    public void refresh() {
        if (target == null) return;

        // The target's centre in this overlay's coordinates.
        tmpPos.x = target.getWidth() * 0.5f;
        tmpPos.y = target.getHeight() * 0.5f;
        target.localToActorCoordinates(this, tmpPos);

        float width;
        float height;
        if (style == TutorialStyle.DISC) {
            // DISC uses a square of the larger side: a 100x60 target with holeScale 1.2 gives
            // 120x120.
            width = Math.max(target.getWidth(), target.getHeight()) * holeScale;
            height = width;
        } else {
            width = target.getWidth() * widthScale;
            height = target.getHeight() * heightScale;
        }

        setHole(tmpPos.x, tmpPos.y, width, height);
        placeHand();
    }

    private void setHole(float centerX, float centerY, float width, float height) {
        holeX = centerX - width * 0.5f;
        holeY = centerY - height * 0.5f;
        holeWidth = width;
        holeHeight = height;

        // Top and bottom strips span the full width, left and right only the hole's height. Sizes
        // clamp at 0 when the hole runs off the edge.
        float top = holeY + holeHeight;
        dimBottom.setPosition(0, 0);
        dimBottom.setSize(getWidth(), Math.max(0, holeY));
        dimTop.setPosition(0, top);
        dimTop.setSize(getWidth(), Math.max(0, getHeight() - top));
        dimLeft.setPosition(0, holeY);
        dimLeft.setSize(Math.max(0, holeX), holeHeight);
        dimRight.setPosition(holeX + holeWidth, holeY);
        dimRight.setSize(Math.max(0, getWidth() - holeX - holeWidth), holeHeight);
    }

    /**
     * @return whether the point, in this overlay's coordinates, lies in the uncovered area.
     */
    protected boolean isInHole(float x, float y) {
        if (target == null) return false;

        if (style == TutorialStyle.DISC) {
            // The circle takes holeWidth as its diameter; for DISC, width equals height.
            float radius = holeWidth * 0.5f;
            float dx = x - (holeX + radius);
            float dy = y - (holeY + holeHeight * 0.5f);
            return dx * dx + dy * dy <= radius * radius;
        }

        // The right and top edges are excluded.
        return x >= holeX && x < holeX + holeWidth && y >= holeY && y < holeY + holeHeight;
    }

    protected void placeHand() {
        hand.clearActions();
        if (target == null) return;

        double radians = Math.toRadians(handAngle);
        float dirX = (float) Math.cos(radians);
        float dirY = (float) Math.sin(radians);
        // The hand's centre sits half the hole's larger side plus half the hand's larger side
        // away: hole 120 and hand 80x100 give 110.
        float distance = Math.max(holeWidth, holeHeight) * 0.5f + Math.max(hand.getWidth(), hand.getHeight()) * 0.5f;

        // Steps back from the hole's centre against the pointing direction.
        float centerX = holeX + holeWidth * 0.5f - dirX * distance;
        float centerY = holeY + holeHeight * 0.5f - dirY * distance;

        hand.setPosition(centerX - hand.getWidth() * 0.5f, centerY - hand.getHeight() * 0.5f);
        // At 270 degrees the hand is turned by 180.
        hand.setRotation(handAngle - 90);
        hand.setVisible(true);

        // Bobs toward the target by 15% of the hand's height, 0.4 s each way.
        float reach = hand.getHeight() * 0.15f;
        hand.addAction(Actions.forever(new SequenceAction(
                Actions.moveBy(dirX * reach, dirY * reach, 0.4f),
                Actions.moveBy(-dirX * reach, -dirY * reach, 0.4f))));
    }

    /**
     * Shows the text in the message box.
     */
    public void setMessage(String message) {
        messageLabel.setText(message);
        // Layout comes before placement because placement uses the box height.
        layoutMessageBox();
        placeMessageBox();
        messageBox.setVisible(true);
    }

    /**
     * Sizes the message box to its text.
     */
    protected void layoutMessageBox() {
        float pad = NinePatches.bubble.getTotalHeight() * 0.5f;

        float footer = footerHeight();

        messageLabel.setWidth(messageBox.getWidth() - pad * 2);
        messageLabel.setHeight(messageLabel.getPrefHeight());
        // The text sits above the footer, with pad on every side: pad 20, label 50 and footer 0
        // give a box 90 high.
        messageLabel.setPosition(pad, pad + footer);

        messageBox.setHeight(messageLabel.getHeight() + pad * 2 + footer);
        messageBackground.setSize(messageBox.getWidth(), messageBox.getHeight());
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
        messageBox.setX((getWidth() - messageBox.getWidth()) * 0.5f);

        float margin = getHeight() * 0.03f;
        float y;
        if (target == null) {
            y = (getHeight() - messageBox.getHeight()) * 0.5f;
        } else if (holeY + holeHeight * 0.5f > getHeight() * 0.5f) {
            y = holeY - messageBox.getHeight() - margin;
        } else {
            y = holeY + holeHeight + margin;
        }

        // Kept on screen; a box taller than the overlay is set at 0.
        messageBox.setY(Math.max(0, Math.min(y, getHeight() - messageBox.getHeight())));
    }

    /**
     * A tap on the dimmed area closes the tutorial and then runs the runnable; null keeps it open.
     */
    public void setOnClose(Runnable onClose) {
        this.onClose = onClose;
    }

    final void onDimTapped() {
        if (onClose != null) {
            // onFinish runs before the fade starts.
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
        // Only the first call counts; later calls and their onDone are dropped.
        if (dismissed) return;
        dismissed = true;

        // Input is off at once so nothing can be tapped during the fade-out.
        setTouchable(Touchable.disabled);

        // Drops any pending show sequence, so dismissing during the delay also skips
        // ShowOverlayTask.
        clearActions();
        if (fade) {
            addAction(new SequenceAction(Actions.fadeOut(FADE_TIME), Actions.run(new DismissTask(this, onDone))));
        } else {
            // Without a fade, removal and both callbacks happen within this call.
            onHidden(onDone);
        }
    }

    final void onHidden(Runnable onDone) {
        // Stops the hand's forever action.
        hand.clearActions();
        remove();

        // onDismiss is told before onDone runs.
        if (onDismiss != null) {
            onDismiss.onDismissed();
        }

        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        Actor actor = super.hit(x, y, touchable);
        // A touchable hit on the overlay itself inside the hole returns null, so the touch goes to
        // whatever lies beneath.
        if (actor == this && touchable && isInHole(x, y)) {
            return null;
        }
        return actor;
    }
}

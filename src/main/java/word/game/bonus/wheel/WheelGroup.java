/*
 * Builds and animates an eight-slot prize wheel. The constructor loads normal and dimmed icons for
 * each reward type, lays out one label, icon and rim marker per entry of Bonuses.wheelRewards on
 * an inner rotating disc, and adds a pointer above it. start winds the disc back, then SpinTrigger
 * calls spin. spin makes a weighted random pick, stores the prize in result, and rotates the disc
 * so that segment stops under the pointer before running onSpinFinished. draw, called each frame,
 * blinks the rim markers and flicks the pointer with a click sound whenever segment boundaries
 * pass it.
 */
package word.game.bonus.wheel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.HashMap;
import java.util.Map;

import word.game.theme.Bonuses;
import word.game.theme.Colors;
import word.game.theme.Config;
import word.game.anim.Interpolations;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;

public class WheelGroup extends Group {
    /**
     * Set at the start of spin, before the animation runs, so it already holds the prize when
     * onSpinFinished fires.
     */
    public Reward result;
    /**
     * Weighted pick list: segment i appears weight times, so a uniform index into it picks segment
     * i with probability weight divided by the total weight.
     */
    private Array<Integer> segmentIndexes;
    /**
     * For each segment, the rotation that brings it under the pointer. It is indexed by segment,
     * unlike segmentIndexes.
     */
    private Array<Integer> segmentStopAngles;
    private Image pointer;
    /**
     * The flick actions are created on the first flick and reset on later ones, so the per-frame
     * draw reuses the same objects.
     */
    private SequenceAction tiltSequence;
    private RotateToAction tiltAction;
    private RotateToAction settleAction;
    /**
     * Seconds since the rim markers last toggled; draw advances it.
     */
    private float tickTimer;
    private final int segmentCount = 8;
    private Runnable onSpinFinished;
    private AssetLoader assets;
    Map<RewardType, Drawable> rewardIcons;
    public Map<RewardType, Drawable> rewardIconsDim;
    /**
     * Inner rotating disc that holds the wheel image and all segment actors. The pointer sits
     * outside it, so it stays still while the disc turns.
     */
    private Group wheel;
    private Image[] segmentMarkers;

    public WheelGroup(Runnable onSpinFinished, AssetLoader assets) {
        this.onSpinFinished = onSpinFinished;
        this.assets = assets;
        this.rewardIcons = new HashMap();
        this.rewardIcons.put(RewardType.COINS, new TextureRegionDrawable(Textures.wheelCoins));
        this.rewardIcons.put(RewardType.SINGLE_RANDOM_REVEAL, new TextureRegionDrawable(Textures.wheelSingleReveal));
        this.rewardIcons.put(RewardType.FINGER_REVEAL, new TextureRegionDrawable(Textures.wheelFingerReveal));
        this.rewardIcons.put(RewardType.MULTI_RANDOM_REVEAL, new TextureRegionDrawable(Textures.wheelMultiReveal));
        this.rewardIcons.put(RewardType.ROCKET_REVEAL, new TextureRegionDrawable(Textures.wheelRocketReveal));
        this.rewardIconsDim = new HashMap();
        this.rewardIconsDim.put(RewardType.COINS, new TextureRegionDrawable(Textures.wheelCoinsDim));
        this.rewardIconsDim.put(RewardType.SINGLE_RANDOM_REVEAL, new TextureRegionDrawable(Textures.wheelSingleRevealDim));
        this.rewardIconsDim.put(RewardType.FINGER_REVEAL, new TextureRegionDrawable(Textures.wheelFingerRevealDim));
        this.rewardIconsDim.put(RewardType.MULTI_RANDOM_REVEAL, new TextureRegionDrawable(Textures.wheelMultiRevealDim));
        this.rewardIconsDim.put(RewardType.ROCKET_REVEAL, new TextureRegionDrawable(Textures.wheelRocketRevealDim));
        this.wheel = new Group();
        Actor wheelImage = new Image(Textures.wheelDisc);
        wheelImage.setOrigin(Align.center);
        this.wheel.addActor(wheelImage);
        this.wheel.setSize(wheelImage.getWidth(), wheelImage.getHeight());
        this.wheel.setOrigin(Align.center);
        this.addActor(this.wheel);
        this.setSize(this.wheel.getWidth(), this.wheel.getHeight());
        this.setOrigin(Align.center);
        // segmentMarkers is allocated before buildSegments fills it, and the disc was sized above
        // because addSegment places actors by its radii.
        this.segmentMarkers = new Image[8];
        this.buildSegments(new TextureRegionDrawable(Textures.wheelLight));
        // The pointer is added last, after the group has its size, so it is positioned against the
        // final width and height and drawn above the disc.
        this.addPointer();
    }

    private void addSegment(int segmentIndex, Reward prize, Drawable markerIcon) {
        // Segments sit 45 degrees apart, counterclockwise from the right. Index 3 is at 135
        // degrees, and its stop offset 90 - 135 = -45 turns it up to 90 degrees, where the pointer
        // is.
        float angle = this.segmentAngle(segmentIndex);
        // rotation offset that brings this segment under the pointer
        this.segmentStopAngles.add(90 - (int)angle);
        Actor label = new Label(prize.name, new Label.LabelStyle(this.assets.get(AssetLoader.FONT, BitmapFont.class), segmentIndex % 2 == 0 ? Colors.wheelLabelEven : Colors.wheelLabelOdd));
        Group labelGroup = new Group();
        labelGroup.addActor(label);
        labelGroup.setSize(label.getWidth(), label.getHeight());
        labelGroup.setOrigin(Align.center);
        labelGroup.setTransform(true);
        // The label group is turned so the text runs along the radius; angle 0 gives -90.
        labelGroup.setRotation(angle - 90.0f);
        float radiusX = 0.5f * this.wheel.getWidth();
        float radiusY = 0.5f * this.wheel.getHeight();
        float rad = angle * MathUtils.degreesToRadians;
        float offsetX = MathUtils.cos(rad) * radiusX;
        float offsetY = MathUtils.sin(rad) * radiusY;
        // The label is centred at 70% of the radius along the segment direction. Separate x and y
        // radii allow a non-square disc.
        labelGroup.setPosition(radiusX + 0.7f * offsetX - 0.5f * labelGroup.getWidth(), radiusY + offsetY * 0.7f - 0.5f * labelGroup.getHeight());
        this.wheel.addActor(labelGroup);
        Actor icon = new Image(this.rewardIcons.get(prize.type));
        icon.setOrigin(Align.center);
        // The icon sits closer to the hub, at 45% of the radius, and is turned to the segment
        // angle.
        icon.setPosition(radiusX + 0.45f * offsetX - 0.5f * icon.getWidth(), radiusY + offsetY * 0.45f - 0.5f * icon.getHeight());
        icon.setRotation(angle);
        this.wheel.addActor(icon);
        Image marker = new Image(markerIcon);
        marker.setColor(Colors.wheelMarker);
        // The marker goes 22.5 degrees back, onto the boundary with the previous segment, and is
        // placed near the rim at 93.5% of the radius.
        rad = (float)(angle - 22.5) * MathUtils.degreesToRadians;
        offsetX = MathUtils.cos(rad) * radiusX;
        offsetY = MathUtils.sin(rad) * radiusY;
        marker.setPosition(radiusX + offsetX * 0.935f - 0.5f * marker.getWidth(), radiusY + 0.935f * offsetY - 0.5f * marker.getHeight());
        this.wheel.addActor(marker);
        // Only even slots start lit, so the toggling in draw keeps lit and dark markers
        // alternating.
        marker.setVisible(segmentIndex % 2 == 0);
        this.segmentMarkers[segmentIndex] = marker;
    }

    private void buildSegments(Drawable markerIcon) {
        this.segmentIndexes = new Array();

        this.segmentStopAngles = new Array();

        // A reward's position in Bonuses.wheelRewards is its segment index. Weights 3 and 1 would
        // give segmentIndexes [0, 0, 0, 1]; a zero weight still draws the segment but never picks
        // it.
        for (int i = 0; i < Bonuses.wheelRewards.length; ++i) {
            this.addSegment(i, Bonuses.wheelRewards[i], markerIcon);
            // each segment is entered once per weight point for the weighted pick
            for (int j = 0; j < Bonuses.wheelRewards[i].weight; ++j) {
                this.segmentIndexes.add(i);
            }
        }
    }

    private void addPointer() {
        this.pointer = new Image(Textures.wheelPointer);
        // The pivot is set at 70.498% of the pointer's height, so the flick swings the tip around
        // that point.
        this.pointer.setOrigin(0.5f * this.pointer.getWidth(), 0.70498f * this.pointer.getHeight());
        this.pointer.setX((this.getWidth() - this.pointer.getWidth()) * 0.5f);
        // The bottom 35% of the pointer overlaps the disc's top edge, and the rest sticks out
        // above the group.
        this.pointer.setY(this.getHeight() - this.pointer.getHeight() * 0.35f);
        this.addActor(this.pointer);
    }

    /**
     * Rotates the disc back 25 degrees over 0.3 seconds. SpinTrigger then calls spin from the same
     * sequence, so the real spin begins only after the wind-up ends.
     */
    private void windUpAndSpin() {
        RotateByAction windUpAction = Actions.rotateBy(-25.0f, 0.3f);
        RunnableAction delaySpinAction = new RunnableAction();
        delaySpinAction.setRunnable(new SpinTrigger(this));
        this.wheel.addAction(new SequenceAction(windUpAction, delaySpinAction));
    }

    final void spin() {
        // MathUtils.random with ints includes both ends, hence size - 1. segmentIndexes must be
        // non-empty, so at least one reward needs a positive weight.
        int pickIndex = MathUtils.random(0, this.segmentIndexes.size - 1);
        int segmentIndex = this.segmentIndexes.get(pickIndex);
        // 1800 is five full turns added to the stop offset. rotateTo is absolute, so segment 3
        // ends at 1800 - 45 = 1755 degrees.
        float target_angle = 1800 + this.segmentStopAngles.get(segmentIndex);
        this.result = Bonuses.wheelRewards[segmentIndex];
        // The duration is 4 to 7 seconds, eased by Interpolations.wheelSpin.
        RotateToAction spinAction = Actions.rotateTo(target_angle, MathUtils.random(3.0f, 6.0f) + 1.0f, Interpolations.wheelSpin);
        RunnableAction finishAction = new RunnableAction();
        // onSpinFinished runs only after the rotation ends.
        finishAction.setRunnable(this.onSpinFinished);
        SequenceAction sequence = new SequenceAction(spinAction, finishAction);
        this.wheel.addAction(sequence);
    }

    private float segmentAngle(int index) {
        // Index 0 is at 0 degrees; with eight slots each step adds 45, so index 2 is at 90.
        return index / 8.0f * 360.0f;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The animation side effects below run here, so they advance only while the group is being
        // drawn.
        super.draw(batch, parentAlpha);
        // blink the rim lights every half second
        if (this.segmentMarkers.length == 8) {
            // The timer uses the frame delta from Gdx.graphics. After it passes 0.5 seconds it
            // restarts from zero, dropping any excess, and every marker flips.
            this.tickTimer += Gdx.graphics.getDeltaTime();
            if (this.tickTimer > 0.5f) {
                this.tickTimer = 0.0f;
                for (int i = 0; i < this.segmentMarkers.length; ++i) {
                    this.segmentMarkers[i].setVisible(!this.segmentMarkers[i].isVisible());
                }
            }
        }
        // This is the angular width of one segment.
        int segmentAngle = Math.round(45.0f);
        // knock the pointer back whenever a segment boundary passes it
        if (this.pointer.getRotation() > -2.5f) {
            float rotation = this.wheel.getRotation();
            // Boundaries pass the pointer at wheel rotations of 22.5 plus multiples of 45.
            // Rotation 157.5 gives passed 45, remainder 0, and flicks; 180 gives 67.5, remainder
            // 22.5, and does not. The 5-degree window lets a frame landing a little past a
            // boundary still count.
            float passed = Math.abs(rotation - 2.5f * segmentAngle);
            if (passed % (float)segmentAngle <= 5.0f) {
                // clearActions drops any half-finished flick before the shared actions are reset
                // and re-added.
                this.pointer.clearActions();
                if (this.tiltAction == null) {
                    this.tiltAction = new RotateToAction();
                }
                else {
                    this.tiltAction.reset();
                }
                // The flick tilts to -30 in 0.1 seconds, then returns to 0 in 0.05 seconds.
                this.tiltAction.setRotation(-30.0f);
                this.tiltAction.setDuration(0.1f);
                if (this.settleAction == null) {
                    this.settleAction = new RotateToAction();
                }
                else {
                    this.settleAction.reset();
                }
                this.settleAction.setRotation(0.0f);
                this.settleAction.setDuration(0.05f);
                if (this.tiltSequence == null) {
                    this.tiltSequence = new SequenceAction();
                }
                else {
                    this.tiltSequence.reset();
                }
                this.tiltSequence.addAction(this.tiltAction);
                this.tiltSequence.addAction(this.settleAction);
                this.pointer.addAction(this.tiltSequence);
                // The click plays at 30% volume unless sound is switched off.
                if (!Config.soundOff) {
                    this.assets.get("sfx/spin_click.mp3", Sound.class).play(0.3f);
                }
            }
        }
    }

    /**
     * Entry point for a spin; it always goes through the wind-up first.
     */
    public void start() {
        this.windUpAndSpin();
    }
}

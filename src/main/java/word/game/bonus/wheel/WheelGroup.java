package word.game.bonus.wheel;

import b.a.a.g_2;
import b.a.a.h.a.a.q;
import b.a.a.h.a.c.p;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.d_2;
import com.badlogic.gdx.math.t;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

import word.game.theme.Bonuses;
import word.game.theme.Colors;
import word.game.theme.Config;
import word.game.anim.Interpolations;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;

public class WheelGroup extends b.a.a.h.a.e_2 {
    public Reward result;
    private Array<Integer> segmentIndexes;
    private Array<Integer> segmentDelays;
    private b.a.a.h.a.b.g pointer;
    private q tiltSequence;
    private b.a.a.h.a.a.n tiltAction;
    private b.a.a.h.a.a.n settleAction;
    private float tickTimer;
    private final int segmentCount = 8;
    private Runnable onSpinFinished;
    private AssetLoader assets;
    Map<RewardType, b.a.a.h.a.c.i> rewardIcons;
    public Map<RewardType, b.a.a.h.a.c.i> rewardIconsDim;
    private b.a.a.h.a.e_2 wheel;
    private b.a.a.h.a.b.g[] segmentMarkers;

    public WheelGroup(Runnable onSpinFinished, AssetLoader assets) {
        this.onSpinFinished = onSpinFinished;
        this.assets = assets;
        this.rewardIcons = new HashMap();
        this.rewardIcons.put(RewardType.COINS, new p(Textures.wheelCoins));
        this.rewardIcons.put(RewardType.SINGLE_RANDOM_REVEAL, new p(Textures.wheelSingleReveal));
        this.rewardIcons.put(RewardType.FINGER_REVEAL, new p(Textures.wheelFingerReveal));
        this.rewardIcons.put(RewardType.MULTI_RANDOM_REVEAL, new p(Textures.wheelMultiReveal));
        this.rewardIcons.put(RewardType.ROCKET_REVEAL, new p(Textures.wheelRocketReveal));
        this.rewardIconsDim = new HashMap();
        this.rewardIconsDim.put(RewardType.COINS, new p(Textures.wheelCoinsDim));
        this.rewardIconsDim.put(RewardType.SINGLE_RANDOM_REVEAL, new p(Textures.wheelSingleRevealDim));
        this.rewardIconsDim.put(RewardType.FINGER_REVEAL, new p(Textures.wheelFingerRevealDim));
        this.rewardIconsDim.put(RewardType.MULTI_RANDOM_REVEAL, new p(Textures.wheelMultiRevealDim));
        this.rewardIconsDim.put(RewardType.ROCKET_REVEAL, new p(Textures.wheelRocketRevealDim));
        this.wheel = new b.a.a.h.a.e_2();
        b.a.a.h.a.b_2 wheelImage = new b.a.a.h.a.b.g(Textures.wheelDisc);
        wheelImage.c(1);
        this.wheel.b(wheelImage);
        this.wheel.e(wheelImage.L(), wheelImage.B());
        this.wheel.c(1);
        this.b(this.wheel);
        this.e(this.wheel.L(), this.wheel.B());
        this.c(1);
        this.segmentMarkers = new b.a.a.h.a.b.g[8];
        this.buildSegments(new p(Textures.wheelLight));
        this.addPointer();
    }

    private void addSegment(int segmentIndex, Reward prize, b.a.a.h.a.c.i markerIcon) {
        float angle = this.segmentAngle(segmentIndex);
        // rotation offset that brings this segment under the pointer
        this.segmentDelays.add(90 - (int)angle);
        b.a.a.h.a.b_2 label = new b.a.a.h.a.b.j(prize.name, new b.a.a.h.a.b.j.a_2(this.assets.a(AssetLoader.FONT, d_2.class), segmentIndex % 2 == 0 ? Colors.wheelLabelEven : Colors.wheelLabelOdd));
        b.a.a.h.a.e_2 labelGroup = new b.a.a.h.a.e_2();
        labelGroup.b(label);
        labelGroup.e(label.L(), label.B());
        labelGroup.c(1);
        labelGroup.c(true);
        labelGroup.g(angle - 90.0f);
        float radiusX = 0.5f * this.wheel.L();
        float radiusY = 0.5f * this.wheel.B();
        float rad = angle * 0.017453292f;
        float offsetX = t.a(rad) * radiusX;
        float offsetY = t.d(rad) * radiusY;
        labelGroup.c(radiusX + 0.7f * offsetX - 0.5f * labelGroup.L(), radiusY + offsetY * 0.7f - 0.5f * labelGroup.B());
        this.wheel.b(labelGroup);
        b.a.a.h.a.b_2 icon = new b.a.a.h.a.b.g(this.rewardIcons.get(prize.type));
        icon.c(1);
        icon.c(radiusX + 0.45f * offsetX - 0.5f * icon.L(), radiusY + offsetY * 0.45f - 0.5f * icon.B());
        icon.g(angle);
        this.wheel.b(icon);
        b.a.a.h.a.b.g marker = new b.a.a.h.a.b.g(markerIcon);
        marker.a(Colors.wheelMarker);
        rad = (float)(angle - 22.5) * 0.017453292f;
        offsetX = t.a(rad) * radiusX;
        offsetY = t.d(rad) * radiusY;
        marker.c(radiusX + offsetX * 0.935f - 0.5f * marker.L(), radiusY + 0.935f * offsetY - 0.5f * marker.B());
        this.wheel.b(marker);
        marker.b(segmentIndex % 2 == 0);
        this.segmentMarkers[segmentIndex] = marker;
    }

    private void buildSegments(b.a.a.h.a.c.i markerIcon) {
        this.segmentIndexes = new Array();

        this.segmentDelays = new Array();

        for (int i = 0; i < Bonuses.wheelRewards.length; ++i) {
            this.addSegment(i, Bonuses.wheelRewards[i], markerIcon);
            // each segment is entered once per weight point for the weighted pick
            for (int j = 0; j < Bonuses.wheelRewards[i].weight; ++j) {
                this.segmentIndexes.add(i);
            }
        }
    }

    private void addPointer() {
        this.pointer = new b.a.a.h.a.b.g(Textures.wheelPointer);
        this.pointer.b(0.5f * this.pointer.L(), 0.70498f * this.pointer.B());
        this.pointer.l((this.L() - this.pointer.L()) * 0.5f);
        this.pointer.m(this.B() - this.pointer.B() * 0.35f);
        this.b(this.pointer);
    }

    private void windUpAndSpin() {
        b.a.a.h.a.a.m m_action = b.a.a.h.a.a.a_2.c(-25.0f, 0.3f);
        b.a.a.h.a.a.o delaySpinAction = new b.a.a.h.a.a.o();
        delaySpinAction.a(new SpinTrigger(this));
        this.wheel.a(new q(m_action, delaySpinAction));
    }

    final void spin() {
        int progressionIndex = t.random(0, this.segmentIndexes.size - 1);
        int segmentIndex = this.segmentIndexes.get(progressionIndex);
        float target_angle = 1800 + this.segmentDelays.get(segmentIndex);
        this.result = Bonuses.wheelRewards[segmentIndex];
        b.a.a.h.a.a.n spinAction = b.a.a.h.a.a.a_2.c(target_angle, t.c(3.0f, 6.0f) + 1.0f, Interpolations.wheelSpin);
        b.a.a.h.a.a.o finishAction = new b.a.a.h.a.a.o();
        finishAction.a(this.onSpinFinished);
        q sequence = new q(spinAction, finishAction);
        this.wheel.a(sequence);
    }

    private float segmentAngle(int index) {
        return index / 8.0f * 360.0f;
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        // blink the rim lights every half second
        if (this.segmentMarkers.length == 8) {
            this.tickTimer += g_2.b.d();
            if (this.tickTimer > 0.5f) {
                this.tickTimer = 0.0f;
                for (int i = 0; i < this.segmentMarkers.length; ++i) {
                    this.segmentMarkers[i].b(!this.segmentMarkers[i].P());
                }
            }
        }
        int segmentAngle = Math.round(45.0f);
        // knock the pointer back whenever a segment boundary passes it
        if (this.pointer.G() > -2.5f) {
            float rotation = this.wheel.G();
            float passed = Math.abs(rotation - 2.5f * segmentAngle);
            if (passed % (float)segmentAngle <= 5.0f) {
                this.pointer.w();
                if (this.tiltAction == null) {
                    this.tiltAction = new b.a.a.h.a.a.n();
                }
                else {
                    this.tiltAction.reset();
                }
                this.tiltAction.d(-30.0f);
                this.tiltAction.b(0.1f);
                if (this.settleAction == null) {
                    this.settleAction = new b.a.a.h.a.a.n();
                }
                else {
                    this.settleAction.reset();
                }
                this.settleAction.d(0.0f);
                this.settleAction.b(0.05f);
                if (this.tiltSequence == null) {
                    this.tiltSequence = new q();
                }
                else {
                    this.tiltSequence.reset();
                }
                this.tiltSequence.a(this.tiltAction);
                this.tiltSequence.a(this.settleAction);
                this.pointer.a(this.tiltSequence);
                if (!Config.soundOff) {
                    this.assets.a("sfx/spin_click.mp3", b.a.a.b.b_2.class).a(0.3f);
                }
            }
        }
    }

    public void start() {
        this.windUpAndSpin();
    }
}

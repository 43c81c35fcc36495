/*
 * Pooled image actor that waits, flies along a curve to the coin panel's coin icon, and trails
 * particles while it is drawn. start stores the panel and counts, then queues two parallel action
 * sequences built from reused action objects. The move sequence ends with a FinishBonusRunnable
 * that pulses the panel and returns this actor to the pool. finish detaches, resets and frees the
 * actor only while it is still attached.
 */
package word.game.bonus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import word.game.anim.BezierMoveAction;
import word.game.assets.Textures;
import word.game.tile.effect.ParticleSprite;
import word.game.theme.Colors;
import word.game.pool.Pools;

public class BonusWordEffect extends Image implements Pool.Poolable
{
    /**
     * Package-private so FinishBonusRunnable can read the panel, the count and whether to start
     * the score count when the flight ends.
     */
    CoinPanel panel;
    int totalCount;
    boolean startsScoreCount;

    /**
     * Compared against elapsed, which draw accumulates from frame delta time, so particles appear
     * only while the actor is drawn and only after the delay has passed.
     */
    private float startDelay;
    private float elapsed;
    private Array<ParticleSprite> particles = new Array<>();

    private DelayAction startDelayAction;
    private DelayAction shrinkDelayAction;
    private BezierMoveAction moveAction;
    private ScaleToAction shrinkAction;
    private RunnableAction callbackAction;
    private SequenceAction effectSequence;
    private SequenceAction finishSequence;

    // Called when the move to the panel completes.
    private Runnable onFinished = new FinishBonusRunnable(this);

    public BonusWordEffect()
    {
        super(Textures.bonusEffect);
        setOrigin(Align.center);
    }

    public void finish()
    {
        // A repeated call, or a call after FinishBonusRunnable has already removed the actor,
        // finds no parent and does nothing, so the actor is not freed to the pool twice.
        if(getParent() != null)
        {
            clearActions();
            remove();
            reset();
            Pools.bonusWordEffectPool.free(this);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);

        elapsed = elapsed + Gdx.graphics.getDeltaTime();

        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

        // At most one particle is added per frame, so ten frames after the delay the trail is
        // full.
        if(elapsed > startDelay && particles.size < 10)
        {
            ParticleSprite sprite = new ParticleSprite(Textures.particle);
            sprite.setColor(Colors.bonusParticle);
            particles.add(sprite);
        }

        for(int i = 0; i < particles.size; i++)
        {
            Sprite sprite = (Sprite) particles.get(i);

            Color spriteColor = sprite.getColor();
            float g = spriteColor.g;
            sprite.setColor(spriteColor.r, g, spriteColor.b, color.a * 0.8F);

            // Base position centres the sprite over this actor.
            float baseX = getWidth() * 0.5F - sprite.getWidth() * 0.5F;
            float baseY = getHeight() * 0.5F - sprite.getHeight() * 0.5F;

            // Add a random offset so sprites disperse slightly.
            baseX = baseX + MathUtils.random(-getWidth() * 0.1F, getWidth() * 0.1F);
            baseY = baseY + MathUtils.random(-getHeight() * 0.1F, getHeight() * 0.1F);

            // Shifts the anchor back along the actor's rotation by half its size; at rotation 0
            // this moves x left by half the width and leaves y unchanged, since sin 0 is 0.
            float sx = getX() - MathUtils.cos(getRotation() * MathUtils.degreesToRadians) * getWidth() * 0.5F + baseX;
            float sy = getY() - MathUtils.sin(getRotation() * MathUtils.degreesToRadians) * getHeight() * 0.5F + baseY;

            // A sprite is placed only at full scale, so it stays where it spawned while it shrinks
            // and jumps to a new jittered point when its scale wraps back to 1.
            if(sprite.getScaleX() == 1.0F) sprite.setPosition(sx, sy);

            sprite.draw(batch);

            // Scale drops by 0.1 each frame; after about ten frames it reaches zero or below and
            // is reset to 1, which restarts the cycle.
            sprite.setScale(sprite.getScaleX() - 0.1F);
            if(sprite.getScaleX() <= 0.0F) sprite.setScale(1.0F);
        }

        batch.setColor(color.r, color.g, color.b, 1.0F);
    }

    public void start(CoinPanel panel, float startDelay, boolean startsScoreCount, int totalCount)
    {
        this.panel = panel;
        this.startDelay = startDelay;
        this.startsScoreCount = startsScoreCount;
        this.totalCount = totalCount;

        // Actions are created once and reset on later calls, so a pooled actor reuses the same
        // action objects each time it starts.
        if(this.startDelayAction == null) this.startDelayAction = new DelayAction();
        else this.startDelayAction.reset();

        this.startDelayAction.setDuration(startDelay);

        if(this.shrinkDelayAction == null) this.shrinkDelayAction = new DelayAction();
        else this.shrinkDelayAction.reset();

        // Wait 0.4 seconds longer than the initial delay.
        this.shrinkDelayAction.setDuration(this.startDelayAction.getDuration() + 0.4F);

        if(this.shrinkAction == null) this.shrinkAction = new ScaleToAction();
        else this.shrinkAction.reset();

        // Scale down to half size.
        this.shrinkAction.setScale(0.5F);
        this.shrinkAction.setDuration(0.1F);

        // Delay, then scale down.
        if(this.finishSequence == null) this.finishSequence = new SequenceAction();
        else this.finishSequence.reset();

        this.finishSequence.addAction(this.shrinkDelayAction);
        this.finishSequence.addAction(this.shrinkAction);
        // Runs alongside effectSequence: with a start delay of 0.5 the move runs from 0.5 to 0.8
        // seconds and the shrink runs from 0.9 to 1.0.
        addAction(this.finishSequence);

        // Move towards the panel's background image.
        Actor bg = panel.coinIcon;

        if(this.moveAction == null) this.moveAction = new BezierMoveAction();
        else this.moveAction.reset();

        this.moveAction.setStart(getX(), getY());

        // The curve leaves horizontally through the x midpoint and arrives vertically through the
        // y midpoint; from (0,0) to an icon at (100,200) the controls are (50,0) and (100,100).
        float midX = getX() + (bg.getX() - getX()) * 0.5F;
        float midY = getY();
        this.moveAction.setFirstControl(midX, midY);

        float ctrlX = bg.getX();
        float ctrlY = getY() + (bg.getY() - getY()) * 0.5F;
        this.moveAction.setSecondControl(ctrlX, ctrlY);

        this.moveAction.setEnd(bg.getX(), bg.getY());
        this.moveAction.setDuration(0.3F);
        this.moveAction.setInterpolation(Interpolation.slowFast);

        if(this.callbackAction == null) this.callbackAction = new RunnableAction();
        this.callbackAction.reset();
        // onFinished was built with this actor, so the callback always tears down this same
        // instance.
        this.callbackAction.setRunnable(onFinished);

        if(this.effectSequence == null) this.effectSequence = new SequenceAction();
        this.effectSequence.reset();

        this.effectSequence.addAction(this.startDelayAction);
        this.effectSequence.addAction(this.moveAction);
        this.effectSequence.addAction(this.callbackAction);

        addAction(this.effectSequence);
    }

    @Override
    public void reset()
    {
        // Restores the starting scale of 0.7 and clears the timer and particles before the actor
        // returns to the pool; the action objects are kept for reuse.
        setScale(0.7F);
        elapsed = 0;
        particles.clear();
    }

}

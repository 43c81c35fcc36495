package word.game.level;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

import word.game.assets.Textures;
import word.game.effect.RangeMapper;

/**
 *  Floating particle that appears at a random point within a spawn zone,
 *  fades in and out, then respawns elsewhere after a random delay.
 */
public class FloatingParticle extends Actor {
	public boolean active = true;

	private float originX, originY;   // spawn zone corner
	private float spreadX, spreadY;   // spawn zone size
	private float delay;              // random delay before appearing
	private float timer;
	private float pulseTime;	      // 0..1 range of the fade in/out

	public FloatingParticle (float originX, float originY, float spreadX, float spreadY) {
		this.originX = originX;
		this.originY = originY;
		this.spreadX = spreadX;
		this.spreadY = spreadY;
		setSize(Textures.sparkle.getRegionWidth(), Textures.sparkle.getRegionHeight());
		setOrigin(Align.center);
	}

	/**
	 * All animation runs inside draw on the frame delta, so it only advances while the particle is
	 * drawn and active.
	 */
	@Override
	public void draw (Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (!active) return;

		// Random respawn within the zone
		if (timer == 0f) {
			// timer is 0 at the start and after each pulse, which picks a new delay and position.
			// Half the size is subtracted so the sparkle is centered on the random point.
			delay = MathUtils.random() * 1.2F;
			float safeX = originX + spreadX * MathUtils.random() - getWidth() * 0.5F;
			float safeY = originY + spreadY * MathUtils.random() - getHeight() * 0.5F;
			setX(safeX);
			setY(safeY);
		}

		// Lifecycle: delay → pulse
		if (timer < delay) {
			timer += Gdx.graphics.getDeltaTime();
		}
		else {
			pulseTime += Gdx.graphics.getDeltaTime();
			// Scale rises from 0 to 1 over the first 0.2 s, then falls back to 0 by 1 s.
			float scale = pulseTime < 0.2f
				? RangeMapper.remap(pulseTime, 0f, 0.2f, 0f, 1f)   // Fade IN
				: RangeMapper.remap(pulseTime, 0.2f, 1f, 1f, 0f);  // Fade OUT
			setScale(scale);
			if (pulseTime >= 1f) {
				pulseTime = 0f;
				timer = 0f;  // Reset for respawn
			}
		}

		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(Textures.sparkle,
			getX(), getY(),
			getOriginX(), getOriginY(),
			getWidth(), getHeight(),
			getScaleX(), getScaleY(),
			getRotation());
		// Alpha is set back to 1 so later batch draws are not faded.
		batch.setColor(color.r, color.g, color.b, 1f);
	}
}

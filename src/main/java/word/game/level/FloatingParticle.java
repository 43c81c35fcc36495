package word.game.level;

import word.game.assets.Textures;
import word.game.effect.RangeMapper;

/**
 *  Floating particle that appears at a random point within a spawn zone,
 *  fades in and out, then respawns elsewhere after a random delay.
 */
public class FloatingParticle extends b.a.a.h.a.b_2 {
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
		e(Textures.sparkle.b(), Textures.sparkle.a());
		c(1);
	}

	@Override
	public void a (com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		super.a(batch, parentAlpha);
		if (!active) return;

		// Random respawn within the zone
		if (timer == 0f) {
			delay = com.badlogic.gdx.math.t.a() * 1.2F;
			float safeX = originX + spreadX * com.badlogic.gdx.math.t.a() - L() * 0.5F;
			float safeY = originY + spreadY * com.badlogic.gdx.math.t.a() - B() * 0.5F;
			l(safeX);
			m(safeY);
		}

		// Lifecycle: delay → pulse
		if (timer < delay) {
			timer += b.a.a.g_2.b.d();
		}
		else {
			pulseTime += b.a.a.g_2.b.d();
			float opacity = pulseTime < 0.2f
				? RangeMapper.remap(pulseTime, 0f, 0.2f, 0f, 1f)   // Fade IN
				: RangeMapper.remap(pulseTime, 0.2f, 1f, 1f, 0f);  // Fade OUT
			h(opacity);
			if (pulseTime >= 1f) {
				pulseTime = 0f;
				timer = 0f;  // Reset for respawn
			}
		}

		b.a.a.e.b_2 color = k();
		batch.a(color.J, color.K, color.L, color.M * parentAlpha);
		batch.a(Textures.sparkle,
			M(), N(),
			D(), E(),
			L(), B(),
			H(), I(),
			G());
		batch.a(color.J, color.K, color.L, 1f);
	}
}

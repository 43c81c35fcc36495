package word.game.level;

import word.game.assets.Textures;

/** Draws the {@code glow} texture centered on the actor's position, tinted by the
 *  actor's color and turned a little further every frame. */
public class GlowActor extends b.a.a.h.a.b_2 {

	private boolean visible;

	/** Size the actor to the texture, apply the optional tint and start drawing. */
	public void show (b.a.a.e.b_2 borderColor) {
		e(Textures.glow.b(), Textures.glow.a());
		c(1);
		if (borderColor != null) a(borderColor);

		visible = true;
	}

	@Override
	public void a (com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		if (!visible) return;
		b.a.a.e.b_2 tint = k();
		batch.a(tint);
		// Rotate by 4 degrees every frame.
		g(G() + 4.0F);
		batch.a(Textures.glow,
			M() - (L() * 0.5f),
			N() - (B() * 0.5f),
			D(), E(),
			L(), B(),
			H(), I(),
			G());
	}
}

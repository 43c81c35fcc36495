package word.game.level;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import word.game.assets.Textures;

/** Draws the {@code glow} texture centered on the actor's position, tinted by the
 *  actor's color and turned a little further every frame. */
public class GlowActor extends Actor {

	/**
	 * This is its own flag, separate from Actor visibility. It stays false, so nothing draws until
	 * show is called.
	 */
	private boolean visible;

	/** Size the actor to the texture, apply the optional tint and start drawing. */
	public void show (Color borderColor) {
		setSize(Textures.glow.getRegionWidth(), Textures.glow.getRegionHeight());
		setOrigin(Align.center);
		// A null color keeps the current tint.
		if (borderColor != null) setColor(borderColor);

		visible = true;
	}

	@Override
	public void draw (Batch batch, float parentAlpha) {
		if (!visible) return;
		Color tint = getColor();
		batch.setColor(tint);
		// Rotate by 4 degrees every frame.
		setRotation(getRotation() + 4.0F);
		// The actor's position is treated as the center of the glow.
		batch.draw(Textures.glow,
			getX() - (getWidth() * 0.5f),
			getY() - (getHeight() * 0.5f),
			getOriginX(), getOriginY(),
			getWidth(), getHeight(),
			getScaleX(), getScaleY(),
			getRotation());
	}
}

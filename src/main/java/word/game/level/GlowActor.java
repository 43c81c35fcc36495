package word.game.level;

import com.badlogic.gdx.utils.Align;

import word.game.assets.Textures;

/** Draws the {@code glow} texture centered on the actor's position, tinted by the
 *  actor's color and turned a little further every frame. */
public class GlowActor extends com.badlogic.gdx.scenes.scene2d.Actor {

	private boolean visible;

	/** Size the actor to the texture, apply the optional tint and start drawing. */
	public void show (com.badlogic.gdx.graphics.Color borderColor) {
		setSize(Textures.glow.getRegionWidth(), Textures.glow.getRegionHeight());
		setOrigin(Align.center);
		if (borderColor != null) setColor(borderColor);

		visible = true;
	}

	@Override
	public void draw (com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		if (!visible) return;
		com.badlogic.gdx.graphics.Color tint = getColor();
		batch.setColor(tint);
		// Rotate by 4 degrees every frame.
		setRotation(getRotation() + 4.0F);
		batch.draw(Textures.glow,
			getX() - (getWidth() * 0.5f),
			getY() - (getHeight() * 0.5f),
			getOriginX(), getOriginY(),
			getWidth(), getHeight(),
			getScaleX(), getScaleY(),
			getRotation());
	}
}

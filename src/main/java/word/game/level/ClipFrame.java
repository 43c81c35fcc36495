package word.game.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

/**
 * ClipFrame draws one region and then a second region on top of it, clipped to a width controlled by a
 * progress value between 0 and 1.
 */
public class ClipFrame extends Group {

	private float progress;
	private TextureAtlas.AtlasRegion regionA;
	private TextureAtlas.AtlasRegion regionB;
	
    private Rectangle scissorBounds = new Rectangle();
	private Rectangle clipArea = new Rectangle( 0, 0, 0, 0);

	/**
	 * Constructs a ClipFrame from two images.
	 *
	 * @param regionA the region used as a backdrop.
	 * @param regionB the region used on top of the backdrop.
	 */
	public ClipFrame(TextureAtlas.AtlasRegion regionA, TextureAtlas.AtlasRegion regionB) {

		this.regionA = regionA;
		this.regionB = regionB;

		this.setSize( regionA.getRegionWidth(), regionA.getRegionHeight());
		clipArea.width = 0;
		clipArea.height = getHeight();
	}

	@Override
	public void draw( Batch batch, float parentAlpha) {

		Color color = getColor();
		batch.setColor( color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw( regionA, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		// The flush makes regionA draw before the scissor changes; without it, the batched draw
		// would also be clipped.
		batch.flush();

		// clipArea follows the actor position through setX and setY. It is converted each frame
		// into the screen rectangle that the scissor test uses.
		getStage().calculateScissors( clipArea, scissorBounds);

		// Draw the second region only inside the clipped rectangle
		if( ScissorStack.pushScissors( scissorBounds)) {
			batch.draw( regionB, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			batch.flush();
			ScissorStack.popScissors();
		}

		batch.setColor( color.r, color.g, color.b, 1.0f);
	}

	@Override
	public void setX(float x) {
		super.setX(x);
		clipArea.x = x;
	}

	@Override
	public void setY( float y) {
		super.setY(y);
		clipArea.y = y;
	}

	/**
	 * Sets the progress between frame A and frame B
	 *
	 * @param percentProgress the progress value where 0 is just frame A and 1 is just frame B.
	 */
	public void setProgress(float percentProgress) {
		progress = percentProgress;
		// For example, a 200-pixel-wide region at progress 0.25 reveals the left 50 pixels of
		// regionB. The width follows the region size, not the actor scale.
		clipArea.width = regionA.getRegionWidth() * progress;
	}
}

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
	
    private Rectangle velocity = new Rectangle();
	private Rectangle offset = new Rectangle( 0, 0, 0, 0);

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
		offset.width = 0;
		offset.height = getHeight();
	}

	@Override
	public void draw( Batch batch, float parentAlpha) {

		Color profile = getColor();
		batch.setColor( profile.r, profile.g, profile.b, profile.a * parentAlpha);
		batch.draw( regionA, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		batch.flush();

		getStage().calculateScissors( offset, velocity);

		// Draw the second region only inside the clipped rectangle
		if( ScissorStack.pushScissors( velocity)) {
			batch.draw( regionB, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			batch.flush();
			ScissorStack.popScissors();
		}

		batch.setColor( profile.r, profile.g, profile.b, 1.0f);
	}

	@Override
	public void setX(float x) {
		super.setX(x);
		offset.x = x;
	}

	@Override
	public void setY( float y) {
		super.setY(y);
		offset.y = y;
	}

	/**
	 * Sets the progress between frame A and frame B
	 *
	 * @param percentProgress the progress value where 0 is just frame A and 1 is just frame B.
	 */
	public void setProgress(float percentProgress) {
		progress = percentProgress;
		offset.width = regionA.getRegionWidth() * progress;
	}
}

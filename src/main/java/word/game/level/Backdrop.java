package word.game.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import word.game.theme.Colors;
import word.game.assets.NinePatches;

/**
 * Backdrop is a group of the given size filled with a tinted background image.
 */
public class Backdrop extends Group {

	/**
	 * Constructs a backdrop with a specific width and height.
	 *
	 * @param width  the width of the backdrop
	 * @param height the height of the backdrop
	 */
	public Backdrop(float width, float height) {

		// The nine-patch is stretched to the full backdrop size, so its borders keep their size
		// and only the centre area grows.
		this.setSize( width, height);
		Actor backImage = new Image( NinePatches.panel);
		backImage.setSize( width, height);
		backImage.setColor(Colors.backdrop);

		this.addActor( backImage);
	}
}

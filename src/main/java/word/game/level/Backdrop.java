package word.game.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import word.game.theme.Colors;
import word.game.assets.Fonts;

/**
 * Backdrop is a group of the given size filled with a tinted background image.
 */
public class Backdrop extends com.badlogic.gdx.scenes.scene2d.Group {

	/**
	 * Constructs a backdrop with a specific width and height.
	 *
	 * @param width  the width of the backdrop
	 * @param height the height of the backdrop
	 */
	public Backdrop(float width, float height) {

		this.setSize( width, height);
		com.badlogic.gdx.scenes.scene2d.Actor backImage = new Image( Fonts.panel);
		backImage.setSize( width, height);
		backImage.setColor(Colors.backdrop);

		this.addActor( backImage);
	}
}

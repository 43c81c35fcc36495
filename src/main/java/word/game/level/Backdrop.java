package word.game.level;

import b.a.a.h.a.b.g;
import word.game.theme.Colors;
import word.game.assets.Fonts;

/**
 * Backdrop is a group of the given size filled with a tinted background image.
 */
public class Backdrop extends b.a.a.h.a.e_2 {

	/**
	 * Constructs a backdrop with a specific width and height.
	 *
	 * @param width  the width of the backdrop
	 * @param height the height of the backdrop
	 */
	public Backdrop(float width, float height) {

		this.e( width, height);
		b.a.a.h.a.b_2 backImage = new g( Fonts.panel);
		backImage.e( width, height);
		backImage.a(Colors.backdrop);

		this.b( backImage);
	}
}

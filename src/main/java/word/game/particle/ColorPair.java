/*
 * Pairs a start colour with an end colour, kept as the references passed to the constructor.
 */
package word.game.particle;

import com.badlogic.gdx.graphics.Color;

public class ColorPair {

    public Color startColor;
    public Color endColor;

    public ColorPair(Color startColor, Color endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

}

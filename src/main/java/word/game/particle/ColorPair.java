package word.game.particle;

import b.a.a.e.Color;

public class ColorPair {

    public Color startColor;
    public Color endColor;

    public ColorPair(Color startColor, Color endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

}

package word.game.particle;

import b.a.a.e.b_2;

public class ColorPair {

    public b_2 startColor;
    public b_2 endColor;

    public ColorPair(b_2 startColor, b_2 endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

}

package word.game.ui.hud;

import b.a.a.h.a.b.h;
import b.a.a.h.a.c.i;

import word.game.effect.Toggleable;

/**
 * The "+" button of the coin counter that opens the shop. While the shop is open it is highlighted
 * and does not answer, so a second shop can't open over the first.
 */
public class ShopBadge extends h implements Toggleable {
    public ShopBadge(i imageUp, i imageDown) {
        super(imageUp, imageDown);
    }

    @Override
    public void setActive(boolean active) {
        setHighlighted(active);
    }

    public void setHighlighted(boolean highlighted) {
        d(highlighted);
    }
}

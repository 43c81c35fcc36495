package word.game.ui.hud;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import word.game.effect.Toggleable;

/**
 * The "+" button of the coin counter that opens the shop. While the shop is open it is highlighted
 * and does not answer, so a second shop can't open over the first.
 */
public class ShopBadge extends ImageButton implements Toggleable {
    public ShopBadge(Drawable imageUp, Drawable imageDown) {
        super(imageUp, imageDown);
    }

    @Override
    public void setActive(boolean active) {
        setHighlighted(active);
    }

    /**
     * Highlighting is done by disabling, so a highlighted badge ignores taps until
     * setHighlighted(false).
     */
    public void setHighlighted(boolean highlighted) {
        setDisabled(highlighted);
    }
}

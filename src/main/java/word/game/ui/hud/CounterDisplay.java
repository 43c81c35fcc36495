package word.game.ui.hud;

import word.game.bonus.CoinPanel;
import word.game.flow.GameScreen;

/**
 * The coin counter of the top bar: the coin panel, with the "+" button that opens the shop.
 * Coins are stored first, then the counter flies and counts them in.
 */
public class CounterDisplay extends CoinPanel {
    /**
     * Adds nothing to CoinPanel; the top bar reads its badge, and the extra-words panel its flight
     * flag.
     */
    public CounterDisplay(GameScreen screen) {
        super(screen);
    }
}

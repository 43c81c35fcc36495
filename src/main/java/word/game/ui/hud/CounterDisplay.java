package word.game.ui.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import word.game.bonus.CoinPanel;
import word.game.flow.GameScreen;

/**
 * The coin counter of the top bar: the coin panel, with the "+" button that opens the shop.
 * Coins are stored first, then the counter flies and counts them in.
 */
public class CounterDisplay extends CoinPanel {
    // the "+" button of the panel; null when the shop is off
    public Button button;
    public Button plusButton;
    public Button shopPlusButton;

    public ShopBadge shopBadge;

    public CounterDisplay(GameScreen screen) {
        super(screen);

        button = plusButton = shopPlusButton = shopBadge = badge;
    }

    /** Flies amount coins from (x, y), in the counter's coordinates, into it, then runs onDone. */
    public void collect(int amount, float x, float y, Runnable onDone) {
        spawnEffects(amount, x, y, onDone);
    }

    public void flyCoins(int amount, float x, float y, Runnable onDone) {
        spawnEffects(amount, x, y, onDone);
    }

    /** Counts the shown value up from 'from' by 'delta'. */
    public void addTicks(int from, int delta, Runnable onDone) {
        animateScore(from, delta, onDone);
    }

    public void setValue(int coins) {
        updateScoreLabel(coins);
    }

    public void setCount(int coins) {
        updateScoreLabel(coins);
    }

    public void setCoins(int coins) {
        updateScoreLabel(coins);
    }
}

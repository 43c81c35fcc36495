/*
 * Pays out a coin cell. It pulses the coin panel, animates the HUD counter up by 3 from the
 * current total, saves that total plus 3 and then removes the cell's overlay.
 */
package word.game.tasks;

import word.game.bonus.CoinPanel;
import word.game.board.widget.BoardCell;
import word.game.data.Inventory;

class CollectCoinCellTask implements Runnable {

    final LevelModel session;
    final CoinPanel bonusPanel;
    final BoardCell cell;

    CollectCoinCellTask(LevelModel levelModel, CoinPanel bonusPanel, BoardCell cell) {
        this.session = levelModel;
        this.bonusPanel = bonusPanel;
        this.cell = cell;
    }

    @Override
    public void run() {
        this.bonusPanel.pulse((Runnable) null);
        // The total is read before it is saved, so the animation starts from the old value.
        int coins = Inventory.getCoins();
        // Show three more on the HUD, then store the new total
        session.screen.topBar.counter.animateScore(coins, 3, null);
        Inventory.setCoins(coins + 3);
        cell.removeOverlay();
    }
}

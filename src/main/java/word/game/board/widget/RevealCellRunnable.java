/*
 * Runs when a flying letter lands: it detaches the letter, then updates, reveals and animates its
 * cell, passing on the stored callback.
 */
package word.game.board.widget;

import word.game.pool.Pools;

/**
 * Runnable that cleans up the FlyingLetter resources.
 */
class RevealCellRunnable implements Runnable {
    final FlyingLetter group;

    RevealCellRunnable(FlyingLetter group) {
        this.group = group;
    }

    @Override
    public void run() {
        group.remove();
        group.cell.spawnParticles();
        group.cell.refreshType();
        group.model.revealCell(group.cell);
        group.cell.playAppear(group.onFinish);
        // Freeing comes last because the letter's reset sets cell to null.
        Pools.hintGroupPool.free(group);
    }
}

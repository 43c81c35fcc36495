package word.game.board.widget;

import word.game.pool.Pools;

/**
 * Runnable that cleans up the HintGroup resources.
 */
class ResetRunnable implements Runnable {
    final HintGroup group;

    ResetRunnable(HintGroup group) {
        this.group = group;
    }

    @Override
    public void run() {
        group.remove();
        group.cell.spawnParticles();
        group.cell.refreshType();
        group.screen.revealCell(group.cell);
        group.cell.playAppear(group.onFinish);
        Pools.imagePool.free(group);
    }
}

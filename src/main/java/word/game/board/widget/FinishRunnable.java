package word.game.board.widget;

import word.game.pool.Pools;

/**
 * Runnable that cleans up the HintGroup resources. Also updates the
 * status bar when the hint was animated.
 */
class FinishRunnable implements Runnable {
    final HintGroup group;

    FinishRunnable(HintGroup group) {
        this.group = group;
    }

    @Override
    public void run() {
        group.remove();
        Pools.imagePool.free(group);
        if (group.animated) group.screen.game.statusBar.update(group.screen.state());
    }
}

package word.game.board.widget;

import word.game.pool.Pools;

/**
 * Runnable that cleans up the FlyingLetter resources. Also updates the
 * status bar when the hint was animated.
 */
class FinishRunnable implements Runnable {
    final FlyingLetter group;

    FinishRunnable(FlyingLetter group) {
        this.group = group;
    }

    @Override
    public void run() {
        group.remove();
        Pools.hintGroupPool.free(group);
        // The status bar is refreshed with the extra word count only for letters flagged
        // updatesStatusBar.
        if (group.updatesStatusBar) group.model.hintBar.statusBar.update(group.model.extraWordCount());
    }
}

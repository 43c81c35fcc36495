/*
 * When run, explodes the bomb unless settings exist, report blocked and the level still allows a
 * retry; in that case the player is offered the rescue instead.
 */
package word.game.flow;

import word.game.platform.Settings;

class BombTimeoutTask implements Runnable {
    final LevelScreen screen;

    BombTimeoutTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Settings settings = screen.game.settings;
        if (settings == null || !settings.isBlocked() || !screen.model.retryAllowed) {
            screen.explodeBombAction.run();
        } else {
            screen.offerBombRescue();
        }
    }
}

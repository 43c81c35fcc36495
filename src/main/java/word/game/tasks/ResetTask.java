/*
 * Clears the model's pending-reset flag and then resets the level on the session's screen.
 */
package word.game.tasks;

import word.game.flow.LevelScreen;

class ResetTask implements Runnable {

    final LevelModel session;

    ResetTask(LevelModel levelModel) {
        this.session = levelModel;
    }

    @Override
    public void run() {
        LevelScreen levelScreen = session.screen;
        levelScreen.model.pendingReset = false;
        levelScreen.resetLevel();
    }
}

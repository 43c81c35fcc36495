/*
 * When settings exist and sound is on, the screen returns to the map; otherwise the board is
 * redrawn.
 */
package word.game.tasks;

import word.game.flow.LevelScreen;
import word.game.platform.Settings;

class RefreshTask implements Runnable {

    final LevelModel session;

    RefreshTask(LevelModel levelModel) {
        this.session = levelModel;
    }

    @Override
    public void run() {
        LevelScreen levelScreen = session.screen;
        Settings settings = levelScreen.game.settings;
        // Null settings skip the sound check and fall through to the board refresh.
        if (settings != null) {
            if (settings.isSoundOn()) {
                session.screen.returnToMap();
                return;
            }
            levelScreen = session.screen;
        }
        levelScreen.refreshBoard();
    }
}

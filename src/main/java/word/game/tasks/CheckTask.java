/*
 * Checks a level session after a step and shows the finish dialog once the level reports finished.
 */
package word.game.tasks;

import word.game.data.SaveData;

class CheckTask implements Runnable {

    final LevelModel session;

    CheckTask(LevelModel levelModel) {
        this.session = levelModel;
    }

    @Override
    public void run() {
        if (session.isFinished()) {
            session.screen.showFinishDialog();
        }
        // This is an exact match, so any count other than 30 leaves the pause state untouched.
        if (SaveData.getExtraWordCount() == 30) {
            session.screen.setPaused(true);
        }
    }
}

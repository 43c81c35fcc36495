/*
 * Holds a result array for a session so that LevelModel.applyResult runs with it only when this
 * runnable executes.
 */
package word.game.tasks;

import com.badlogic.gdx.utils.Array;

class ResultTask implements Runnable {

    final LevelModel session;
    final Array result;

    ResultTask(LevelModel levelModel, Array result) {
        this.session = levelModel;
        this.result = result;
    }

    @Override
    public void run() {
        LevelModel.applyResult(session, result);
    }
}

/*
 * Searches the session's progress for candidate words. When exactly one matches, it stores that
 * word as the pending word and schedules a step.
 */
package word.game.tasks;

import com.badlogic.gdx.utils.Array;

import word.game.data.CrosswordWord;

class PollTask implements Runnable {

    final LevelModel session;

    PollTask(LevelModel levelModel) {
        this.session = levelModel;
    }

    @Override
    public void run() {
        // Polling is skipped while an earlier pending word has not yet been consumed.
        if (session.pendingWordReady) return;
        Array results = session.progress.finder().search(false);
        if (results.size == 1) {
            session.finished = false;
            session.pendingWord = (CrosswordWord) results.get(0);
            session.pendingWordReady = true;
            session.scheduleStep();
        }
    }
}

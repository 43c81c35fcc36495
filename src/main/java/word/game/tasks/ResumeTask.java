/*
 * Starts queue processing only when the session is idle and has queued words.
 */
package word.game.tasks;

class ResumeTask implements Runnable {

    final LevelModel session;

    ResumeTask(LevelModel levelModel) {
        this.session = levelModel;
    }

    @Override
    public void run() {
        if (!session.busy && session.queue.size > 0) {
            // Busy is set first, so later resumes return early.
            session.busy = true;
            session.processNext();
        }
    }
}

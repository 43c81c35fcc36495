/*
 * Wraps the session's scheduleStep call so it can be posted as a Runnable.
 */
package word.game.tasks;

class ScheduleTask implements Runnable {

    final LevelModel session;

    ScheduleTask(LevelModel levelModel) {
        this.session = levelModel;
    }

    @Override
    public void run() {
        session.scheduleStep();
    }
}

/*
 * Runnable that calls the launcher's onBackPressed when run, so back-press handling can be passed
 * to anything expecting a Runnable.
 */
package word.game.activity;

class BackPressRunnable implements Runnable {

    final LauncherActivity launcher;

    BackPressRunnable(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.onBackPressed();
    }
}

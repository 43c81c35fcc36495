package word.game.activity;

class BackPressRunnable implements Runnable {

    final AndroidLauncher launcher;

    BackPressRunnable(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.onBackPressed();
    }
}

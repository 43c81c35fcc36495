package word.game.flow;

class ReleaseMenuRunnable implements Runnable {

    final LevelScreen screen;

    ReleaseMenuRunnable(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.menuDialog.menuActor != null) {
            screen.menuDialog.menuActor.remove();
            screen.menuDialog.menuActor = null;
        }
    }
}

package word.game.flow;

class ReleaseMenuRunnable implements Runnable {

    final LevelScreen screen;

    ReleaseMenuRunnable(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.self.menuActor != null) {
            screen.self.menuActor.remove();
            screen.self.menuActor = null;
        }
    }
}

package word.game.flow;

class ReleaseBonusRunnable implements Runnable {

    final LevelScreen screen;

    ReleaseBonusRunnable(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.spinner.remove();
        screen.spinner = null;
    }
}

package word.game.flow;

class ScreenDisposeTask implements Runnable {
    final LevelScreen screen;

    ScreenDisposeTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.tutorial != null) {
            screen.tutorial.R();
            screen.tutorial = null;
        }
        if (screen.countdown != null) {
            screen.countdown.flashIcon();
        }
    }
}

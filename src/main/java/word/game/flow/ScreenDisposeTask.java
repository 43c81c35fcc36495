package word.game.flow;

class ScreenDisposeTask implements Runnable {
    final LevelScreen screen;

    ScreenDisposeTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.overlay != null) {
            screen.overlay.remove();
            screen.overlay = null;
        }
        if (screen.videoDialog != null) {
            screen.videoDialog.flashIcon();
        }
    }
}

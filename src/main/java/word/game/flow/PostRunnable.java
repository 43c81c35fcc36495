package word.game.flow;

class PostRunnable implements Runnable {

    final LevelScreen screen;
    final Runnable action;
    final int delay;

    PostRunnable(LevelScreen screen, Runnable action, int delay) {
        this.screen = screen;
        this.action = action;
        this.delay = delay;
    }

    @Override
    public void run() {
        screen.flyIcon(action, delay);
    }
}

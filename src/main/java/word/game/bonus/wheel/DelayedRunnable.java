package word.game.bonus.wheel;

class DelayedRunnable implements Runnable {
    final ShowOverlayRunnable parent;

    DelayedRunnable(ShowOverlayRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.screen.startSpin();
    }
}

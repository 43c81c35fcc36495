package word.game.bonus.wheel;

class HideRunnable implements Runnable {
    final LuckyWheelDialog screen;

    HideRunnable(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        this.screen.onSpinStarted();
        this.screen.startParticles();
    }
}

/*
 * Runnable that has the wheel dialog reveal its prize and then start its particles, in that order.
 */
package word.game.bonus.wheel;

class RevealPrizeRunnable implements Runnable {
    final LuckyWheelDialog screen;

    RevealPrizeRunnable(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        this.screen.revealPrize();
        this.screen.startParticles();
    }
}

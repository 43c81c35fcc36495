/*
 * Runnable that calls spin on the wheel, so an action sequence can start the spin after the
 * wind-up.
 */
package word.game.bonus.wheel;

class SpinTrigger implements Runnable {
    final WheelGroup wheel;

    SpinTrigger(WheelGroup wheel) {
        this.wheel = wheel;
    }

    @Override
    public void run() {
        wheel.spin();
    }
}

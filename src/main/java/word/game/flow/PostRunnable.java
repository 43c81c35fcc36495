/*
 * Defers a call to the screen's flyIcon, passing the stored action and the value given as delay.
 */
package word.game.flow;

class PostRunnable implements Runnable {

    final LevelScreen screen;
    final Runnable action;
    final int amount;

    PostRunnable(LevelScreen screen, Runnable action, int delay) {
        this.screen = screen;
        this.action = action;
        this.amount = delay;
    }

    @Override
    public void run() {
        screen.flyIcon(action, amount);
    }
}

/*
 * Runnable that calls the game screen's offerFreeHints with false when run.
 */
package word.game.flow;

class AdDialogRunnable implements Runnable {
    final GameScreen owner;

    AdDialogRunnable(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.offerFreeHints(false);
    }
}

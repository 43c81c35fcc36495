/*
 * Ends the score flight: puts the score group back in the banner at its usual spot with no
 * rotation, hides the banner and runs the pending callback once.
 */
package word.game.level;

class FinishRunnable implements Runnable {
    final ComboBanner owner;

    FinishRunnable( ComboBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scoreGroup.remove();
        owner.layoutScore();
        owner.addActor( owner.scoreGroup);
        owner.scoreGroup.setRotation( 0);
        owner.setVisible(false);
        owner.flightStarting = true;
        if( owner.pendingCallback != null) {
            owner.pendingCallback.run();
            owner.pendingCallback = null;
        }
    }
}

/*
 * Returns the coin counter to the top bar at the position the owner saved, makes it fully opaque
 * and usable again, then closes the owner panel.
 */
package word.game.ui.popup.extra;

class ReturnCounterRunnable implements Runnable {
    final ExtraWordsCompletePanel owner;

    ReturnCounterRunnable(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // put the counter back into the hud where it came from
        owner.topBar.counter.remove();
        owner.topBar.counter.setPosition(owner.savedX, owner.savedY);
        if (owner.topBar.counter.badge != null) {
            owner.topBar.counter.badge.setDisabled(false);
        }
        // Alpha goes back to 1 because a fade-out may have left it at 0.
        owner.topBar.counter.getColor().a = 1.0F;
        owner.topBar.addActor(owner.topBar.counter);
        owner.topBar.counter.setFlightSkipped(false);
        owner.close();
    }
}

/*
 * Ends a caption's collapse by removing it from its parent and hiding it.
 */
package word.game.level;

class HideRunnable implements Runnable {
    final CaptionActor owner;

    HideRunnable( CaptionActor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.remove();
        owner.setVisible( false);
    }
}

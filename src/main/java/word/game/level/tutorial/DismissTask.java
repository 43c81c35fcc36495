/*
 * Runnable that calls the tutorial overlay's onHidden, handing it the onDone callback given at
 * construction.
 */
package word.game.level.tutorial;

class DismissTask implements Runnable {
    final TutorialOverlay overlay;
    final Runnable onDone;

    DismissTask(TutorialOverlay overlay, Runnable onDone) {
        this.overlay = overlay;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        overlay.onHidden(onDone);
    }
}

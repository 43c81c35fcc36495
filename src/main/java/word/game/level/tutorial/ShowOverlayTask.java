/*
 * Runnable that calls the tutorial overlay's onShown hook.
 */
package word.game.level.tutorial;

class ShowOverlayTask implements Runnable {
    final TutorialOverlay overlay;

    ShowOverlayTask(TutorialOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.onShown();
    }
}

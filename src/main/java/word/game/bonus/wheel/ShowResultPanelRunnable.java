/*
 * Runnable that reaches the wheel dialog through its parent ShowOverlayRunnable's screen field and
 * shows the result panel.
 */
package word.game.bonus.wheel;

class ShowResultPanelRunnable implements Runnable {
    final ShowOverlayRunnable parent;

    ShowResultPanelRunnable(ShowOverlayRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.screen.showResultPanel();
    }
}

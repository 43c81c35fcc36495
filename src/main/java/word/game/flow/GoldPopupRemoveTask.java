/*
 * Removes the gold popup from the stage and clears the screen's reference, so running it a second
 * time does nothing.
 */
package word.game.flow;

class GoldPopupRemoveTask implements Runnable {
    final LevelScreen screen;

    GoldPopupRemoveTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.goldPopup != null) {
            screen.goldPopup.remove();
            screen.goldPopup = null;
        }
    }
}

/*
 * Removes and clears the level's tutorial overlay if present, then flashes the video countdown
 * icon when the screen has one.
 */
package word.game.flow;

class TutorialRemoveTask implements Runnable {
    final LevelScreen screen;

    TutorialRemoveTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.overlay != null) {
            screen.overlay.remove();
            screen.overlay = null;
        }
        if (screen.videoCountdown != null) {
            screen.videoCountdown.flashIcon();
        }
    }
}

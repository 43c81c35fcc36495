/*
 * Finishes a level: runs onDismiss, disables controls, saves level + 1 as progress, makes the
 * result actor fully transparent if present, and resets the model.
 */
package word.game.flow;

import word.game.data.SaveData;

class ShowResultRunnable implements Runnable {

    final LevelScreen screen;

    ShowResultRunnable(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.onDismiss.run();
        screen.disableControls();
        // Example: finishing level 5 saves 6; this must run before model.reset.
        SaveData.saveProgress(screen.model.levelInfo.level + 1);
        if (screen.resultActor != null) {
            screen.resultActor.getColor().a = 0f;
        }
        screen.model.reset();
    }
}

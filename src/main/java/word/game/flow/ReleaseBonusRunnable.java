/*
 * Tutorial callback that removes the screen's spinner from its parent and clears the field;
 * spinner must be non-null when it fires.
 */
package word.game.flow;

import word.game.level.tutorial.TutorialOverlay;

class ReleaseBonusRunnable implements TutorialOverlay.Callback {

    final LevelScreen screen;

    ReleaseBonusRunnable(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onEvent() {
        screen.spinner.remove();
        screen.spinner = null;
    }
}

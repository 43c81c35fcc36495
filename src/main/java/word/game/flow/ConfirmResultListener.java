package word.game.flow;

import word.game.effect.Toggleable;

class ConfirmResultListener implements Toggleable {
    final LevelScreen screen;

    ConfirmResultListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            screen.model.retryAllowed = false;
            screen.crossword.bomb.initLevel(5);
        } else {
            screen.showExitConfirm();
        }
    }
}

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
            screen.session.retryAllowed = false;
            screen.bombState.bombPanel.startCountdown(5);
        } else {
            screen.showExitConfirm();
        }
    }
}

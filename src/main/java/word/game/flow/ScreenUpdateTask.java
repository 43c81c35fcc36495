/*
 * Resumes the level screen's controls, input and idle timer, then shows a start dialog, defers to
 * a rewarded action, or starts the blast tool.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import word.game.theme.Bonuses;
import word.game.board.IdleTimer;
import word.game.platform.Settings;

class ScreenUpdateTask implements Runnable {
    final LevelScreen screen;

    ScreenUpdateTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.topBar.counter.getColor().a = 1.0f;
        screen.stopTimers();
        screen.enableControls();
        screen.refreshStats();
        screen.boardView.unlockInput();
        IdleTimer.setTimeoutAction(screen.idleAction);
        boolean dialogShown = false;
        // Idle timing and the start dialog apply only when there is no overlay; a triggered bonus
        // also skips the dialog.
        if (screen.overlay == null) {
            IdleTimer.setPaused(false);
            if (screen.videoCountdown != null) {
                screen.videoCountdown.flashIcon();
            }
            if (!screen.bonusTriggered) {
                dialogShown = screen.showStartDialog();
            }
        }
        screen.setPaused(false);
        screen.view.getRoot().setTouchable(Touchable.enabled);
        // If the start dialog was shown, this check is skipped and the blast tool starts anyway.
        if (!dialogShown) {
            Settings settings = screen.game.settings;
            // Ready settings with no blast tool end the run here; on a bonus level with a reward
            // available, onAdClosed is also set as pending and touch is turned off again.
            if (settings != null && settings.isReady() && screen.blastTool == null) {
                if (Bonuses.isBonusLevel(screen.model.levelInfo.levelId) && screen.game.settings.isRewardAvailable()) {
                    screen.game.settings.setPendingAction(screen.onAdClosed);
                    screen.view.getRoot().setTouchable(Touchable.disabled);
                }
                return;
            }
        }
        screen.startBlastTool();
    }
}

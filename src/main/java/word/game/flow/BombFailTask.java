/*
 * Builds, registers and shows the bomb-failure dialog on the level screen, and keeps it in the
 * screen's failDialog field.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import word.game.ui.MessageDialog;
import word.game.platform.Localization;

class BombFailTask implements Runnable {
    final LevelScreen screen;

    BombFailTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Touch is turned off for the whole stage first so the board stays inert while the dialog
        // is up; the dialog's retry button runs bombRetryAction.
        screen.view.getRoot().setTouchable(Touchable.disabled);
        screen.failDialog = new MessageDialog(screen.view.getWidth(), screen.view.getHeight(), screen, Localization.getText("failed_bomb"), Localization.getText("blasted"), Localization.getText("retry_bomb"), screen.bombRetryAction);
        screen.failDialog.registerWithKey(4);
        screen.view.addActor(screen.failDialog);
        screen.failDialog.show();
    }
}

package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import word.game.board.widget.BoardCell;

class ScreenCleanupTask implements Runnable {
    final LevelScreen screen;
    final BoardCell board;
    final boolean clearBoard;
    final Array onDone;

    ScreenCleanupTask(LevelScreen screen, BoardCell board, boolean clearBoard, Array onDone) {
        this.screen = screen;
        this.board = board;
        this.clearBoard = clearBoard;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        board.spawnParticles();
        board.refreshType();
        board.playAppear((Runnable) null);
        if (board.linkedView != null) {
            board.linkedView.clearItems();
            board.linkedView.remove();
            board.linkedView = null;
        }
        if (clearBoard) {
            screen.finishLevel();
            screen.model.runCallbacks(onDone);
            screen.view.getRoot().setTouchable(Touchable.enabled);
        }
    }
}

/*
 * Runs when a revealed letter lands on its board cell. It plays particles, updates the cell's
 * type, plays the appear animation, and removes and clears any view linked to the cell.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import word.game.board.widget.BoardCell;

class RevealLandedTask implements Runnable {
    final LevelScreen screen;
    final BoardCell cell;
    final boolean lastCell;
    final Array revealedCells;

    RevealLandedTask(LevelScreen screen, BoardCell board, boolean clearBoard, Array onDone) {
        this.screen = screen;
        this.cell = board;
        this.lastCell = clearBoard;
        this.revealedCells = onDone;
    }

    @Override
    public void run() {
        cell.spawnParticles();
        cell.refreshType();
        cell.playAppear((Runnable) null);
        if (cell.linkedView != null) {
            cell.linkedView.clearItems();
            cell.linkedView.remove();
            cell.linkedView = null;
        }
        // Only a task with lastCell set ends the reveal, solves the words now filled and
        // re-enables touch; other tasks leave the root as it was.
        if (lastCell) {
            screen.onRevealFinished();
            screen.model.solveFilledWords(revealedCells);
            screen.view.getRoot().setTouchable(Touchable.enabled);
        }
    }
}

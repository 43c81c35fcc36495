/*
 * Removes the bomb both from its cell and from the crossword, nulling each reference; either one
 * may already be gone.
 */
package word.game.flow;

import word.game.board.widget.BoardCell;

class BombRemoveTask implements Runnable {
    final LevelScreen screen;

    BombRemoveTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The cell is read before the crossword's bomb is nulled below, because once it is null
        // the cell can no longer be reached.
        BoardCell cell = screen.crossword.bomb != null ? screen.crossword.bomb.cell : null;
        if (cell != null && cell.bomb != null) {
            cell.bomb.remove();
            cell.bomb = null;
        }
        if (screen.crossword.bomb != null) {
            screen.crossword.bomb.remove();
            screen.crossword.bomb = null;
        }
    }
}

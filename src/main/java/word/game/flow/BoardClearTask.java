package word.game.flow;

import word.game.board.widget.BoardCell;

class BoardClearTask implements Runnable {
    final LevelScreen screen;

    BoardClearTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        BoardCell cell = screen.crossword.bomb != null ? screen.crossword.bomb.cell : null;
        if (cell != null && cell.hintButton != null) {
            cell.hintButton.remove();
            cell.hintButton = null;
        }
        if (screen.crossword.bomb != null) {
            screen.crossword.bomb.remove();
            screen.crossword.bomb = null;
        }
    }
}

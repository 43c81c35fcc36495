/*
 * Recycles BoardCell widgets, starting with room for 9 free cells and keeping at most 50.
 */
package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.board.widget.BoardCell;

/**
 * Pool of {@link BoardCell} objects
 */
public class BoardCellPool extends Pool<BoardCell> {

    public BoardCellPool() {
        super(9, 50);
    }

    @Override
    protected BoardCell newObject() {
        return new BoardCell();
    }
}

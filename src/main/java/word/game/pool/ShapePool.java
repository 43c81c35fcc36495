package word.game.pool;

import com.badlogic.gdx.utils.D;

import word.game.board.widget.BoardCell;

/**
 * Pool of {@link BoardCell} objects
 */
public class ShapePool extends D<BoardCell> {

    public ShapePool() {
        super(9, 50, true);
    }

    @Override
    protected BoardCell b() {
        return new BoardCell();
    }
}

package word.game.pool;

import com.badlogic.gdx.utils.D;

import word.game.level.grid.BoardRow;

/**
 * Pool of {@link BoardRow} objects
 */
public class BoardPool extends D<BoardRow> {

    public BoardPool() {
        super(5, 8, true);
    }

    @Override
    protected BoardRow b() {
        return new BoardRow();
    }
}

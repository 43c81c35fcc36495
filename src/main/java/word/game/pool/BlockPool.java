package word.game.pool;

import com.badlogic.gdx.utils.D;

import word.game.level2.Cell;

/**
 * Pool of {@link Cell} objects
 */
public class BlockPool extends D<Cell> {

    public BlockPool() {
        super(9, 50, true);
    }

    @Override
    protected Cell b() {
        return new Cell();
    }
}

/*
 * Pools Cell objects, starting with capacity 9 and keeping at most 50 free ones.
 */
package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.level2.Cell;

/**
 * Pool of {@link Cell} objects
 */
public class BlockPool extends Pool<Cell> {

    public BlockPool() {
        super(9, 50);
    }

    @Override
    protected Cell newObject() {
        return new Cell();
    }
}

package word.game.pool;

import com.badlogic.gdx.utils.D;

import word.game.data.Block;

/**
 * Pool of {@link Block} objects
 */
public class BlockPool extends D<Block> {

    public BlockPool() {
        super(9, 50, true);
    }

    @Override
    protected Block b() {
        return new Block();
    }
}

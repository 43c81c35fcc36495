package word.game.pool;

import com.badlogic.gdx.utils.D;

import word.game.tile.effect.LetterTile;

/**
 * Pool of {@link LetterTile} objects
 */
public class BoardPool extends D<LetterTile> {

    public BoardPool() {
        super(5, 8, true);
    }

    @Override
    protected LetterTile b() {
        return new LetterTile();
    }
}

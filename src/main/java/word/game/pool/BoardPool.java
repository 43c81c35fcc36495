package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.tile.effect.LetterTile;

/**
 * Pool of {@link LetterTile} objects
 */
public class BoardPool extends Pool<LetterTile> {

    public BoardPool() {
        super(5, 8);
    }

    @Override
    protected LetterTile newObject() {
        return new LetterTile();
    }
}

/*
 * Recycles the word-row LetterTile tiles, a different class from the effect-package tile, starting
 * with room for 8 free ones and keeping at most 32.
 */
package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.tile.LetterTile;

/**
 * Pool of {@link LetterTile} objects
 */
public class WordRowTilePool extends Pool<LetterTile> {

    public WordRowTilePool() {
        super(8, 32);
    }

    @Override
    protected LetterTile newObject() {
        return new LetterTile();
    }
}

/*
 * Recycles CrosswordWord entries, starting with room for 5 free ones and keeping at most 15;
 * newObject builds an empty entry when none is free.
 */
package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.data.CrosswordWord;

/**
 * Pool of {@link CrosswordWord} objects
 */
public class CrosswordWordPool extends Pool<CrosswordWord> {

    public CrosswordWordPool() {
        super(5, 15);
    }

    @Override
    protected CrosswordWord newObject() {
        return new CrosswordWord();
    }
}

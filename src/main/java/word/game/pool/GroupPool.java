/*
 * Reuses FlyingLetter instances with an initial capacity of 6 and at most 50 free objects kept;
 * any freed beyond that are discarded.
 */
package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.board.widget.FlyingLetter;

/**
 * Pool of {@link FlyingLetter} objects
 */
public class GroupPool extends Pool<FlyingLetter> {

    public GroupPool() {
        super(6, 50);
    }

    @Override
    protected FlyingLetter newObject() {
        return new FlyingLetter();
    }
}

package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.board.widget.HintGroup;

/**
 * Pool of {@link HintGroup} objects
 */
public class GroupPool extends Pool<HintGroup> {

    public GroupPool() {
        super(6, 50);
    }

    @Override
    protected HintGroup newObject() {
        return new HintGroup();
    }
}

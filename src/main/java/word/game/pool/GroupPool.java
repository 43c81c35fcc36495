package word.game.pool;

import com.badlogic.gdx.utils.D;

import word.game.board.widget.HintGroup;

/**
 * Pool of {@link HintGroup} objects
 */
public class GroupPool extends D<HintGroup> {

    public GroupPool() {
        super(6, 50);
    }

    @Override
    protected HintGroup b() {
        return new HintGroup();
    }
}

package word.game.pool;

import com.badlogic.gdx.utils.D;

import word.game.data.RocketResult;

/**
 * Pool of {@link RocketResult} objects
 */
public class PropPool extends D<RocketResult> {

    public PropPool() {
        super(5, 15, true);
    }

    @Override
    protected RocketResult b() {
        return new RocketResult();
    }
}

package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.data.RocketResult;

/**
 * Pool of {@link RocketResult} objects
 */
public class PropPool extends Pool<RocketResult> {

    public PropPool() {
        super(5, 15);
    }

    @Override
    protected RocketResult newObject() {
        return new RocketResult();
    }
}

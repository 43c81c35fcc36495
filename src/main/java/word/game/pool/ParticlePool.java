/*
 * Reuses Particle objects, sized for 24 at first and keeping up to 64 free; any freed beyond that
 * are dropped.
 */
package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.board.widget.Particle;

/**
 * Pool of {@link Particle} objects
 */
public class ParticlePool extends Pool<Particle> {

    public ParticlePool() {
        super(24, 64);
    }

    @Override
    protected Particle newObject() {
        return new Particle();
    }
}

package word.game.pool;

import com.badlogic.gdx.utils.D;

import word.game.board.widget.Particle;

/**
 * Pool of {@link Particle} objects
 */
public class ParticlePool extends D<Particle> {

    public ParticlePool() {
        super(24, 64, true);
    }

    @Override
    protected Particle b() {
        return new Particle();
    }
}

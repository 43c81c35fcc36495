package word.game.tile.effect;

/**
 * Settings of a {@link ParticleEmitter}: how many particles it keeps, how fast they fly off and
 * how quickly they fade.
 */
public class ParticleConfig {

    public int maxParticles = 40; //particles alive at once
    public float minSpeed = 0.5f; //slowest speed, per frame
    public float maxSpeed = 1.5f; //fastest speed, per frame
    public float alphaDecay = 0.98f; //alpha kept each frame
}

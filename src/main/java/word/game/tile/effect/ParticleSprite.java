package word.game.tile.effect;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Particle sprite used by the particle emitter.
 * Extends Sprite with particle-specific animation properties.
 */
public class ParticleSprite extends Sprite {
    public enum ParticleKind { DISC, STAR, STRIPE }

    //particle-specific animation properties
    public float posX, posY = 0f; //current position
    /**
     * Only the second name of each pair gets an initializer, but Java zeroes float fields, so both
     * start at 0.
     */
    public float originX, originY = 0f; //spawn origin
    public float angle = 0f, startAngle = 0f; //rotation angle, random start angle
    public float velX, velY = 0f; //velocity components
    public float scale = 1f; //current scale
    public float alpha = 1f; //opacity factor, decayed each update
    public float alphaDecay = 1f; //alpha multiplier per update
    public float startScale = 1f, scaleDecay = 1f;
    public float distance = 1f; //distance from origin
    public ParticleKind kind; //particle type
    public int level; //emitter level at spawn
    public boolean visible;
    public float size; //sprite scale, shrinking as the particle travels

    public ParticleSprite() {}

    //region-based construction for particle atlases
    public ParticleSprite(TextureRegion region) {
        super(region);
    }

    @Override
    public void setRegion(TextureRegion region) {
        super.setRegion(region);
        // Every region change resizes to the region's pixel size and moves the sprite to 0,0, so
        // positions must be set after setRegion.
        setBounds(0, 0, region.getRegionWidth(), region.getRegionHeight());
    }
}

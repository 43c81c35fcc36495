package word.game.tile.effect;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import word.game.assets.Textures;
import word.game.theme.Colors;

/**
 * Particle emitter that spawns, moves and draws sprites around a target actor.
 */
public class ParticleEmitter {
    /**
     * The list grows to config.maxParticles and then stays that size. Particles that travel too
     * far are reinitialised in place instead of being removed.
     */
    private Array<ParticleSprite> particles;
    private ParticleConfig config;
    private Actor target;
    
    private float maxDistance; //maximum particle travel distance
    private int level = 1; //emission level (1 = no particles)

    public ParticleEmitter(Actor target, ParticleConfig config, int level) {
        particles = new Array<>();
        this.config = config;
        this.target = target;
        this.level = level;
        // For example, a target with originX 50 lets particles travel 35 units before they
        // respawn.
        maxDistance = target.getOriginX() * 0.7f; //fixed max distance based on target size
    }
    
    //spawn new particle with level-based appearance (disc, star, stripe patterns)
    private void spawnParticle() {
        TextureAtlas.AtlasRegion region;
        ParticleSprite.ParticleKind kind = ParticleSprite.ParticleKind.DISC;
        
        //select particle type and texture based on current level
        if (level == 2 || level == 5 || level == 8 || level == 11 || level == 14) {
            region = Textures.discTexture;
        } else if (level == 3 || level == 6 || level == 9 || level == 12 || level == 15) {   
            region = Textures.starTexture;
            kind = ParticleSprite.ParticleKind.STAR;
        } else if (level == 4 || level == 7 || level == 10 || level == 13 || level == 16) {   
            region = Textures.stripeTexture;
            kind = ParticleSprite.ParticleKind.STRIPE;
        } else {
            region = Textures.discTexture;
        }

        ParticleSprite sprite = new ParticleSprite(region);
        // The pivot sits at the left edge, halfway up, so rotation turns the sprite about its
        // trailing end.
        sprite.setOrigin(sprite.getWidth() * 0f, sprite.getHeight() * 0.5f);
        sprite.kind = kind;
        sprite.level = level;
        initParticle(sprite);
        particles.add(sprite);
    }

    //initialize particle with random direction, speed and color
    private void initParticle(ParticleSprite sprite) {
        float direction = MathUtils.random() * MathUtils.PI2; //random direction in radians
        float cosTheta = MathUtils.cos(direction);
        float sinTheta = MathUtils.sin(direction);     
        
        //set initial position and appearance
        sprite.angle = direction * MathUtils.radiansToDegrees;
        // The spawn point lies on an ellipse around the target's centre, with radii originX and
        // originY.
        sprite.posX = sprite.originX = target.getX() + target.getOriginX() + (target.getOriginX() * cosTheta);
        sprite.posY = sprite.originY = target.getY() + target.getOriginY() + (target.getOriginY() * sinTheta);
        sprite.scale = MathUtils.random(0.4f, 1f);
        sprite.startAngle = MathUtils.random() * 360;
        sprite.alpha = 1f;
        sprite.alphaDecay = config.alphaDecay;
        
        //randomize velocity within speed range
        sprite.distance = 0;
        float speed = MathUtils.random(config.minSpeed, config.maxSpeed);
        // Velocity is added once per draw call with no frame time applied, so the speed range is
        // in units per frame.
        sprite.velX = cosTheta * speed;
        sprite.velY = sinTheta * speed;       
     
        //pick a random color for the particle kind
        if (sprite.kind == ParticleSprite.ParticleKind.DISC) {
            sprite.setColor(MathUtils.randomBoolean() ? Colors.themeColor66 : Colors.themeColor69);
        }
        if (sprite.kind == ParticleSprite.ParticleKind.STAR) {
            sprite.setColor(MathUtils.randomBoolean() ? Colors.themeColor67 : Colors.themeColor69);
        }
        if (sprite.kind == ParticleSprite.ParticleKind.STRIPE) {
            sprite.setColor(MathUtils.randomBoolean() ? Colors.themeColor68 : Color.WHITE);
        }
    }

    //update emitter level
    public void setLevel(int level) {
        this.level = level;
    }   
    
    //update and render all active particles
    public void draw(Batch batch) {
        // Level 1 neither spawns nor draws anything.
        if (level == 1) return; //skip level 1 (no effects)
        
        //spawn new particle if under max count
        if (particles.size < config.maxParticles) spawnParticle();
        
        //update and render all active particles
        for (int i = 0; i < particles.size; i++) {
            ParticleSprite p = particles.get(i);

            // Particles created at a higher level are skipped after the level is lowered; they
            // keep their state but are not moved or drawn.
            if (p.level <= level) {               
                //update position based on velocity
                p.posX += p.velX;
                p.posY += p.velY;
                //calculate distance traveled from origin
                float dx = p.posX - p.originX;
                float dy = p.posY - p.originY;
                p.distance = (float)Math.sqrt(dx * dx + dy * dy);               
                //apply alpha and scale decay
                p.alpha *= p.alphaDecay;
                // Scale shrinks by 1% each frame, so after 100 frames it is about 0.37 of its
                // starting value.
                p.scale *= 0.99f;
                //apply transforms and color to batch
                p.setPosition(p.posX, p.posY);
                p.setScale(p.scale);
                p.setRotation(p.angle);
                // Multiplying by the batch alpha lets the particles fade together with whatever is
                // drawing them.
                p.setAlpha(p.alpha * batch.getColor().a);
                //render particle
                p.draw(batch);            
                //reinitialize particle if exceeded max distance
                if (p.distance > maxDistance) {
                    // A respawned particle keeps its kind and texture and only gets a new
                    // position, speed and color.
                    initParticle(p);
                }
            }
        }
    }
}

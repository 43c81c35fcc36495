package word.game.particle;

import com.badlogic.gdx.graphics.g2d.Sprite;

import word.game.assets.Textures;

/**
 * Sprite drawn with the shared particle texture. Its fields hold the per-particle size, position,
 * spin and drift.
 */
public class Particle extends Sprite {

   public ColorPair colors;
   float width, height;
   float posX, posY;
   float rotation;
   float velocityX, velocityY;
   float sway;
   /** Set once the particle has fallen below the screen. */
   boolean finished;

   public Particle() {
     super(Textures.particle);
   }

}

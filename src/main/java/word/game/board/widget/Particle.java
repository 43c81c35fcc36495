/*
 * Poolable particle sprite on the shared particle texture whose motion fields are set by
 * BoardCell. reset puts every field, including the inherited position, angle, scale and alpha,
 * back to its default, so a particle taken from the pool carries nothing over from its last burst.
 */
package word.game.board.widget;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.scenes.scene2d.Actor;

import word.game.tile.effect.ParticleSprite;
import word.game.assets.Textures;

public class Particle extends ParticleSprite implements Pool.Poolable {
   public float rotation;
   public float rotationSpeed;
   public float delay;
   public float speed = 1.0F;
   public float damping = 1.0F;
   public float targetScaleX = 1.0F;
   public float targetScaleY = 1.0F;
   public float offsetX;
   public float offsetY;
   public Actor target;
   public int state;
   public boolean done;
   public float elapsed;

   public Particle() {
      super(Textures.particle);
   }

   @Override
   public void reset() {
      this.posX = 0.0F;
      this.posY = 0.0F;
      this.rotation = 0.0F;
      this.angle = 0.0F;
      this.rotationSpeed = 0.0F;
      this.delay = 0.0F;
      this.scale = 1.0F;
      // Speed and damping default to 1, so a particle whose caller sets no damping keeps a
      // constant speed.
      this.speed = 1.0F;
      this.damping = 1.0F;
      this.alpha = 1.0F;
      this.targetScaleX = 1.0F;
      this.targetScaleY = 1.0F;
      this.offsetX = 0.0F;
      this.offsetY = 0.0F;
      this.target = null;
      this.state = 0;
      this.done = false;
      this.elapsed = 0.0F;
      this.setAlpha(1.0F);
   }
}

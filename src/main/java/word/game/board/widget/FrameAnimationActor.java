/*
 * Plays the overlay atlas frames once at 0.07 s each, then holds the first frame for five seconds
 * and replays. It times itself from the global frame delta inside draw, so it advances only while
 * drawn, and its size comes from the first frame.
 */
package word.game.board.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import word.game.assets.Textures;

public class FrameAnimationActor extends Actor {
   private float loopTime;
   private Animation<TextureAtlas.AtlasRegion> frames = new Animation<>(0.07F, Textures.overlayFrames);
   private float frameTime;

   public FrameAnimationActor() {
      this.setSize(Textures.overlayFrames.get(0).getRegionWidth(), Textures.overlayFrames.get(0).getRegionHeight());
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
      // The batch color is forced to opaque white, so neither parentAlpha nor the actor's color
      // tints or fades the frame.
      batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      TextureRegion frame;
      if(this.frames.isAnimationFinished(this.frameTime)) {
         // hold the first frame for five seconds before replaying
         frame = this.frames.getKeyFrame(0.0F);
         this.loopTime += Gdx.graphics.getDeltaTime();
         if(this.loopTime >= 5.0F) {
            this.loopTime = 0.0F;
            this.frameTime = 0.0F;
         }
      } else {
         frame = this.frames.getKeyFrame(this.frameTime);
      }

      // frameTime keeps growing during the hold and returns to 0 only when loopTime reaches 5 s,
      // which restarts playback.
      this.frameTime += Gdx.graphics.getDeltaTime();
      if(frame != null) {
         // Each frame is centered inside the scaled actor bounds, so frames of other sizes still
         // sit in the middle.
         float x = this.getX() + (this.getWidth() - frame.getRegionWidth()) * this.getScaleX() * 0.5F;
         float y = this.getY();
         batch.draw(frame, x, (this.getHeight() - frame.getRegionHeight()) * this.getScaleY() * 0.5F + y, this.getOriginX(), this.getOriginY(), frame.getRegionWidth(), frame.getRegionHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
      }

   }
}

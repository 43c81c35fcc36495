package word.game.board.widget;

import b.a.a.g_2;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.graphics.g2d.q;
import b.a.a.h.a.b_2;

import word.game.assets.Textures;

public class FrameAnimationActor extends b_2 {
   private float loopTime;
   private Animation<p.a_2> frames = new Animation<>(0.07F, Textures.overlayFrames);
   private float frameTime;

   public FrameAnimationActor() {
      this.e(Textures.overlayFrames.get(0).b(), Textures.overlayFrames.get(0).a());
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
      batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      q frame;
      if(this.frames.isAnimationFinished(this.frameTime)) {
         // hold the first frame for five seconds before replaying
         frame = this.frames.getKeyFrame(0.0F);
         this.loopTime += g_2.b.d();
         if(this.loopTime >= 5.0F) {
            this.loopTime = 0.0F;
            this.frameTime = 0.0F;
         }
      } else {
         frame = this.frames.getKeyFrame(this.frameTime);
      }

      this.frameTime += g_2.b.d();
      if(frame != null) {
         float x = this.M() + (this.L() - frame.b()) * this.H() * 0.5F;
         float y = this.N();
         batch.draw(frame, x, (this.B() - frame.a()) * this.I() * 0.5F + y, this.D(), this.E(), frame.b(), frame.a(), this.H(), this.I(), this.G());
      }

   }
}

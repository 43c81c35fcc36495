package word.game.board.widget;

import b.a.a.g_2;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.d_2;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.math.s;
import b.a.a.h.a.e_2;
import b.a.a.h.a.a.a_2;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import b.a.a.h.a.a.o;
import b.a.a.h.a.a.p;
import b.a.a.h.a.a.q;
import b.a.a.h.a.b.g;
import b.a.a.h.a.b.j;
import word.game.pool.Pools;

import word.game.assets.AssetLoader;
import word.game.data.SaveData;
import word.game.flow.LevelScreen;
import word.game.assets.Textures;
import word.game.effect.RangeMapper;

public class HintButton extends e_2 {
   private g background;
   private j label;
   private Animation<com.badlogic.gdx.graphics.g2d.q> flashAnimation;
   private g hintBadge;
   private g glowImage;
   private AssetLoader assets;
   boolean flashing;
   private float flashTimer;
   private float glowTimer;
   private int level;
   private Runnable onFinished;
   public BoardCell cell;
   public boolean locked;
   private float baseScale;
   private float pendingScale;
   private LevelScreen game;

   private void showBadge() {
      b.a.a.h.a.b_2 badge = this.hintBadge;
      if(badge == null) {
         this.hintBadge = new g(Textures.hintBadge);
         this.hintBadge.l(this.background.L() * this.background.H() * 0.7F);
         this.hintBadge.m(this.background.B() * this.background.I() - this.hintBadge.B() * 0.5F);
         this.b(this.hintBadge);
      } else {
         badge.b(true);
      }

   }

   public HintButton(LevelScreen screen) {
      this.game = screen;
      this.assets = screen.game.assets;
      this.background = new g(Textures.hintButtonBackground);
      this.e(this.background.L(), this.background.B() * 0.72F);
      this.b(this.L() * 0.5F, this.B() * 0.5F);
      this.b(this.background);
      j.a_2 style = new j.a_2(this.assets.get(AssetLoader.LABEL_FONT, d_2.class), b.a.a.e.b_2.a);
      this.label = new j("", style);
      this.label.c(12);
      this.label.e(12);
      this.b(this.label);
      this.setTouchable(b.a.a.h.a.j.disabled);
      this.flashAnimation = new Animation<>(0.033333F, Textures.hintFlashFrames, Animation.PlayMode.NORMAL);
   }

   // with exactly one hint left the badge is shown and the label pulses
   private void updateBadge() {
      if(this.level == 1) {
         this.showBadge();
         this.playPulse();
      }

   }

   private void playGlow() {
      if(this.glowImage == null) {
         this.glowImage = new g(Textures.hintGlow);
         this.glowImage.c(1);
         this.b(this.glowImage);
      }

      this.glowImage.l(this.D() - this.glowImage.L() * 0.5F);
      this.glowImage.m(this.E() - this.glowImage.B() * 0.5F);
      this.glowImage.b(true);
   }

   private void resetIfEmpty() {
      if(this.level == 0) {
         this.w();
         this.label.w();
         this.label.setColor(b.a.a.e.b_2.a);
         this.h(this.baseScale);
      }

   }

   public void playPulse() {
      ColorAction firstColor = a_2.color(b.a.a.e.b_2.A, 1.0F);
      ColorAction secondColor = a_2.color(b.a.a.e.b_2.a, 1.0F);
      this.label.a(a_2.a(new q(firstColor, secondColor)));
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
      b.a.a.h.a.b_2 glow = this.glowImage;
      if(glow != null && glow.P()) {
         this.glowTimer += g_2.b.d();
         float time = this.glowTimer;
         float scale = 4.0F * time;
         glow.d(1.0F / this.H() * scale, scale * (1.0F / this.I()));
         if(time > 0.499F) {
            this.glowImage.k().M = RangeMapper.remap(time, 0.5F, 1.0F, 1.0F, 0.0F);
         }

         if(this.glowTimer >= 1.0F) {
            this.glowImage.b(false);
            this.glowTimer = 0.0F;
         }
      }

      if(this.flashing) {
         this.flashTimer += g_2.b.d();
         com.badlogic.gdx.graphics.g2d.q frame = this.flashAnimation.getKeyFrame(this.flashTimer, false);
         // the frame is drawn three times its size, centred on the button
         float left = this.M() - frame.b() * 3.0F * 0.5F;
         float x = this.L() * this.H() * 0.5F + left;
         float bottom = this.N() - frame.a() * 3.0F * 0.5F;
         batch.draw(frame, x, this.B() * this.I() * 0.5F + bottom, frame.b() * 3.0F, frame.a() * 3.0F);
         if(this.flashAnimation.isAnimationFinished(this.flashTimer)) {
            this.flashing = false;
            this.onFinished.run();
         }
      }

   }

   public void startFlash(Runnable onFinished) {
      this.onFinished = onFinished;
      this.background.b(false);
      this.label.b(false);
      b.a.a.h.a.b_2 badge = this.hintBadge;
      if(badge != null) {
         badge.b(false);
      }

      this.flashTimer = 0.0F;
      this.flashing = true;
   }

   public int getLevel() {
      return this.level;
   }

   public void updateLabel(int value) {
      this.label.f(value);
      f layout = Pools.obtain(f.class);
      layout.setText(this.label.X().font, Integer.toString(value));
      this.label.l((this.L() - layout.width) * 0.5F);
      this.label.m(this.B() * 0.25F);
      Pools.free(layout);
   }

   public void playDismiss() {
      this.w();
      b.a.a.h.a.b_2 badge = this.hintBadge;
      if(badge != null) {
         badge.b(false);
      }

      p shrink = a_2.c(0.0F, 0.0F, 0.3F, s.y);
      o callback = a_2.run(this.game.onHintButtonHidden);
      this.a(new q(shrink, callback));
   }

   public void playShake() {
      this.a(a_2.a(a_2.b(a_2.c(this.pendingScale, this.baseScale, 1.3F, s.h), a_2.c(this.baseScale, this.pendingScale, 1.3F, s.h))));
   }

   public void setLevel(int level) {
      this.level = level;
      this.updateLabel(level);
      SaveData.saveHintCount(level);
      this.playGlow();
      this.updateBadge();
      this.resetIfEmpty();
   }

   public void initLevel(int level) {
      this.level = level;
      this.updateLabel(level);
      this.h(this.baseScale);
      this.label.w();
      this.label.setColor(b.a.a.e.b_2.a);
      SaveData.saveHintCount(level);
      this.updateBadge();
      this.resetIfEmpty();
      if(level > 0) {
         this.playShake();
      }

      if(level > 1) {
         b.a.a.h.a.b_2 badge = this.hintBadge;
         if(badge != null) {
            badge.b(false);
         }
      }

   }

   public void g(int level) {
      this.setLevel(level);
   }

   public void e(int value) {
      this.updateLabel(value);
   }

   public void ca() {
      this.playDismiss();
   }

   public void explode(Runnable onFinished) {
      this.startFlash(onFinished);
   }

   public void setPendingScale(float scale) {
      this.pendingScale = scale;
   }

   public void setBaseScale(float scale) {
      this.baseScale = scale;
   }
}

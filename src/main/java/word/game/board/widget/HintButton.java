package word.game.board.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import word.game.pool.Pools;

import word.game.assets.AssetLoader;
import word.game.data.SaveData;
import word.game.flow.LevelScreen;
import word.game.resources.Textures;
import word.game.effect.RangeMapper;

public class HintButton extends Group {
   private Image background;
   private Label label;
   private Animation<TextureRegion> flashAnimation;
   private Image hintBadge;
   private Image glowImage;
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
      Actor badge = this.hintBadge;
      if(badge == null) {
         this.hintBadge = new Image(Textures.hintBadge);
         this.hintBadge.l(this.background.L() * this.background.H() * 0.7F);
         this.hintBadge.m(this.background.B() * this.background.I() - this.hintBadge.B() * 0.5F);
         this.b(this.hintBadge);
      } else {
         badge.b(true);
      }

   }

   public HintButton(LevelScreen screen) {
      this.game = screen;
      this.assets = screen.app.assets;
      this.background = new Image(Textures.hintButtonBackground);
      this.e(this.background.L(), this.background.B() * 0.72F);
      this.b(this.L() * 0.5F, this.B() * 0.5F);
      this.b(this.background);
      Label.LabelStyle style = new Label.LabelStyle(this.assets.get(AssetLoader.LABEL_FONT, BitmapFont.class), Color.a);
      this.label = new Label("", style);
      this.label.c(12);
      this.label.e(12);
      this.b(this.label);
      this.setTouchable(Touchable.disabled);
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
         this.glowImage = new Image(Textures.hintGlow);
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
         this.label.setColor(Color.a);
         this.h(this.baseScale);
      }

   }

   public void playPulse() {
      ColorAction firstColor = Actions.color(Color.A, 1.0F);
      ColorAction secondColor = Actions.color(Color.a, 1.0F);
      this.label.a(Actions.a(new SequenceAction(firstColor, secondColor)));
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
      Actor glow = this.glowImage;
      if(glow != null && glow.P()) {
         this.glowTimer += Gdx.b.d();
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
         this.flashTimer += Gdx.b.d();
         TextureRegion frame = this.flashAnimation.getKeyFrame(this.flashTimer, false);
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
      Actor badge = this.hintBadge;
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
      GlyphLayout layout = Pools.obtain(GlyphLayout.class);
      layout.setText(this.label.X().font, Integer.toString(value));
      this.label.l((this.L() - layout.width) * 0.5F);
      this.label.m(this.B() * 0.25F);
      Pools.free(layout);
   }

   public void playDismiss() {
      this.w();
      Actor badge = this.hintBadge;
      if(badge != null) {
         badge.b(false);
      }

      ScaleToAction shrink = Actions.c(0.0F, 0.0F, 0.3F, Interpolation.y);
      RunnableAction callback = Actions.run(this.game.onHintButtonHidden);
      this.a(new SequenceAction(shrink, callback));
   }

   public void playShake() {
      this.a(Actions.a(Actions.b(Actions.c(this.pendingScale, this.baseScale, 1.3F, Interpolation.h), Actions.c(this.baseScale, this.pendingScale, 1.3F, Interpolation.h))));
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
      this.label.setColor(Color.a);
      SaveData.saveHintCount(level);
      this.updateBadge();
      this.resetIfEmpty();
      if(level > 0) {
         this.playShake();
      }

      if(level > 1) {
         Actor badge = this.hintBadge;
         if(badge != null) {
            badge.b(false);
         }
      }

   }

   public void setPendingScale(float scale) {
      this.pendingScale = scale;
   }

   public void setBaseScale(float scale) {
      this.baseScale = scale;
   }
}

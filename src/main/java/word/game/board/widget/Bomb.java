/*
 * A group that shows a bomb-shaped hint counter. It has a background image, a centred move count,
 * and a badge with a red-and-white label pulse when exactly one move remains. A glow grows from
 * the centre each time setMovesLeft runs. startFlash hides the bomb and plays a flash animation at
 * three times its size, then runs a callback once. Each count change is saved with
 * SaveData.setBombCounter. baseScale and stretchScale are 0 until their setters run, so
 * refillMoves or an empty count would scale the group to nothing before then.
 */
package word.game.board.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import word.game.pool.Pools;

import word.game.assets.AssetLoader;
import word.game.data.SaveData;
import word.game.flow.LevelScreen;
import word.game.assets.Textures;
import word.game.effect.RangeMapper;

public class Bomb extends Group {
   private Image background;
   private Label label;
   private Animation<TextureRegion> flashAnimation;
   private Image hintBadge;
   private Image glowImage;
   private AssetLoader assets;
   boolean flashing;
   private float flashTimer;
   private float glowTimer;
   private int movesLeft;
   private Runnable onFinished;
   public BoardCell cell;
   public boolean locked;
   private float baseScale;
   private float stretchScale;
   private LevelScreen screen;

   private void showBadge() {
      if(this.hintBadge == null) {
         this.hintBadge = new Image(Textures.bombBadge);
         // The badge sits 70% of the way across the scaled background and straddles its top edge
         // by half its own height.
         this.hintBadge.setX(this.background.getWidth() * this.background.getScaleX() * 0.7F);
         this.hintBadge.setY(this.background.getHeight() * this.background.getScaleY() - this.hintBadge.getHeight() * 0.5F);
         this.addActor(this.hintBadge);
      } else {
         this.hintBadge.setVisible(true);
      }

   }

   public Bomb(LevelScreen screen) {
      this.screen = screen;
      this.assets = screen.game.assets;
      this.background = new Image(Textures.bomb);
      // The group is only 72% of the image's height, so the origin and label positions use that
      // shorter box.
      this.setSize(this.background.getWidth(), this.background.getHeight() * 0.72F);
      this.setOrigin(this.getWidth() * 0.5F, this.getHeight() * 0.5F);
      this.addActor(this.background);
      Label.LabelStyle style = new Label.LabelStyle(this.assets.get(AssetLoader.HUD_FONT, BitmapFont.class), Color.WHITE);
      this.label = new Label("", style);
      this.label.setOrigin(Align.bottomLeft);
      this.label.setAlignment(Align.bottomLeft);
      this.addActor(this.label);
      this.setTouchable(Touchable.disabled);
      // Frames last 1/30 second each; NORMAL mode ends on the last frame, so isAnimationFinished
      // becomes true.
      this.flashAnimation = new Animation<>(0.033333F, Textures.bombFlashFrames, Animation.PlayMode.NORMAL);
   }

   // with exactly one hint left the badge is shown and the label pulses
   private void updateBadge() {
      // Exactly one move; other counts leave the badge and pulse as they are.
      if(this.movesLeft == 1) {
         this.showBadge();
         this.playPulse();
      }

   }

   private void playGlow() {
      if(this.glowImage == null) {
         this.glowImage = new Image(Textures.bombGlow);
         this.glowImage.setOrigin(Align.center);
         this.addActor(this.glowImage);
      }

      // The glow is re-centred on the group origin each time, so a later resize still centres it.
      this.glowImage.setX(this.getOriginX() - this.glowImage.getWidth() * 0.5F);
      this.glowImage.setY(this.getOriginY() - this.glowImage.getHeight() * 0.5F);
      this.glowImage.setVisible(true);
   }

   private void resetIfEmpty() {
      if(this.movesLeft == 0) {
         this.clearActions();
         this.label.clearActions();
         this.label.setColor(Color.WHITE);
         this.setScale(this.baseScale);
      }

   }

   public void playPulse() {
      ColorAction firstColor = Actions.color(Color.RED, 1.0F);
      ColorAction secondColor = Actions.color(Color.WHITE, 1.0F);
      this.label.addAction(Actions.forever(new SequenceAction(firstColor, secondColor)));
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
      Actor glow = this.glowImage;
      if(glow != null && glow.isVisible()) {
         this.glowTimer += Gdx.graphics.getDeltaTime();
         float time = this.glowTimer;
         // The glow grows by 4 units of scale per second, divided by the group's scale so that
         // bomb scaling does not change its size. At 0.25 seconds with group scale 1, the scale is
         // 1.
         float scale = 4.0F * time;
         glow.setScale(1.0F / this.getScaleX() * scale, scale * (1.0F / this.getScaleY()));
         if(time > 0.499F) {
            // From half a second on, alpha comes from RangeMapper.remap of the time with bounds
            // 0.5, 1 and 1, 0. At one second the glow is hidden and the timer cleared for the next
            // playGlow.
            this.glowImage.getColor().a = RangeMapper.remap(time, 0.5F, 1.0F, 1.0F, 0.0F);
         }

         if(this.glowTimer >= 1.0F) {
            this.glowImage.setVisible(false);
            this.glowTimer = 0.0F;
         }
      }

      if(this.flashing) {
         this.flashTimer += Gdx.graphics.getDeltaTime();
         TextureRegion frame = this.flashAnimation.getKeyFrame(this.flashTimer, false);
         // the frame is drawn three times its size, centred on the button
         float left = this.getX() - frame.getRegionWidth() * 3.0F * 0.5F;
         // The frame is centred on the group's scaled box. With a frame 40 wide, x 100, width 80
         // and scale 1: left is 40, x is 80, and the 120-wide frame is centred at 140.
         float x = this.getWidth() * this.getScaleX() * 0.5F + left;
         float bottom = this.getY() - frame.getRegionHeight() * 3.0F * 0.5F;
         batch.draw(frame, x, this.getHeight() * this.getScaleY() * 0.5F + bottom, frame.getRegionWidth() * 3.0F, frame.getRegionHeight() * 3.0F);
         if(this.flashAnimation.isAnimationFinished(this.flashTimer)) {
            // flashing is cleared before the callback, so the callback runs only once per flash.
            this.flashing = false;
            this.onFinished.run();
         }
      }

   }

   public void startFlash(Runnable onFinished) {
      this.onFinished = onFinished;
      // The background and label are hidden here and nothing in this group shows them again.
      this.background.setVisible(false);
      this.label.setVisible(false);
      if(this.hintBadge != null) {
         this.hintBadge.setVisible(false);
      }

      this.flashTimer = 0.0F;
      this.flashing = true;
   }

   public int getMovesLeft() {
      return this.movesLeft;
   }

   public void updateLabel(int value) {
      this.label.setText(value);
      // A pooled layout measures the digits to centre the label across the width at a quarter of
      // the height. It goes back to the pool afterwards.
      GlyphLayout layout = Pools.obtain(GlyphLayout.class);
      layout.setText(this.label.getStyle().font, Integer.toString(value));
      this.label.setX((this.getWidth() - layout.width) * 0.5F);
      this.label.setY(this.getHeight() * 0.25F);
      Pools.free(layout);
   }

   public void playDismiss() {
      // Clearing actions stops the shake. The group then shrinks to zero over 0.3 seconds and runs
      // the screen's onHintButtonHidden.
      this.clearActions();
      if(this.hintBadge != null) {
         this.hintBadge.setVisible(false);
      }

      ScaleToAction shrink = Actions.scaleTo(0.0F, 0.0F, 0.3F, Interpolation.sineIn);
      RunnableAction callback = Actions.run(this.screen.onHintButtonHidden);
      this.addAction(new SequenceAction(shrink, callback));
   }

   public void playShake() {
      // Loops forever, stretching wide, then tall, at 1.3 seconds each, so one cycle takes 2.6
      // seconds.
      this.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(this.stretchScale, this.baseScale, 1.3F, Interpolation.slowFast), Actions.scaleTo(this.baseScale, this.stretchScale, 1.3F, Interpolation.slowFast))));
   }

   /**
    * Unlike refillMoves, this plays the glow and keeps the current scale and label color. A count
    * of zero then stops everything through resetIfEmpty.
    */
   public void setMovesLeft(int level) {
      this.movesLeft = level;
      this.updateLabel(level);
      SaveData.setBombCounter(level);
      this.playGlow();
      this.updateBadge();
      this.resetIfEmpty();
   }

   public void refillMoves(int level) {
      this.movesLeft = level;
      this.updateLabel(level);
      this.setScale(this.baseScale);
      // Clears any old pulse first, so with a count of 1 the pulse updateBadge adds starts fresh
      // rather than stacking.
      this.label.clearActions();
      this.label.setColor(Color.WHITE);
      SaveData.setBombCounter(level);
      this.updateBadge();
      this.resetIfEmpty();
      if(level > 0) {
         this.playShake();
      }

      // Above one move, a badge left from an earlier count of 1 is hidden again. For example,
      // refillMoves(3) saves 3, starts the shake and hides the badge.
      if(level > 1) {
         if(this.hintBadge != null) {
            this.hintBadge.setVisible(false);
         }
      }

   }

   public void explode(Runnable onFinished) {
      this.startFlash(onFinished);
   }

   public void setStretchScale(float scale) {
      this.stretchScale = scale;
   }

   public void setBaseScale(float scale) {
      this.baseScale = scale;
   }
}

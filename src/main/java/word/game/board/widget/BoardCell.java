package word.game.board.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import word.game.pool.Pools;

import word.game.assets.AssetLoader;
import word.game.board.FallingItemsGroup;
import word.game.data.CellInfo;
import word.game.resources.Fonts;
import word.game.style.Colors;

public class BoardCell extends Group implements Pool.Poolable {
   private Actor overlayImage;
   private Image baseImage;
   private CrosswordBoard board;
   public ValueCounter counter;
   public CellAttachment extraActor;
   public HintButton hintButton;
   public b.a.a.h.a.h pendingBadge;
   public boolean ringShown;
   public Label valueLabel;
   public CellInfo cellData;
   private Vector2 tempVector = new Vector2();
   private Color tintColor;
   private Image iconImage;
   private AssetLoader assets;
   private b.a.a.h.a.c.m primaryFont;
   private Color highlightColor;
   private Array<Particle> particles = new Array<>();
   public FallingItemsGroup fallingItems;
   private b.a.a.h.a.c.m secondaryFont;
   private Color flashColor;
   private RunnableAction callbackAction;
   private SequenceAction popSequence;
   private ScaleToAction sizeUpAction;
   private ScaleToAction sizeDownAction;
   private DelayAction scaleInAction;
   private DelayAction scaleOutAction;
   private DelayAction scaleAction;
   private AlphaAction fadeInAction;
   private AlphaAction fadeAction;
   private SequenceAction parallelAction;
   public static float iconScale = 0.85F;
   public static float labelScale;
   public static Label.LabelStyle primaryStyle;
   public static Label.LabelStyle secondaryStyle;

   private void layoutIcon() {
      Actor icon = this.iconImage;
      if(icon == null) {
         this.iconImage = new Image(this.secondaryFont);
         this.b(this.iconImage);
         this.iconImage.d(1);
      } else {
         icon.b(true);
      }

      float size = this.L() * iconScale;
      this.iconImage.e(size, size);
      this.iconImage.l((this.L() - this.iconImage.L()) * 0.5F);
      this.iconImage.m((this.B() - this.iconImage.B()) * 0.5F);
      this.iconImage.setColor(this.tintColor);
      this.iconImage.c(1);
   }

   public BoardCell() {
      if(this.primaryFont == null) {
         this.primaryFont = new b.a.a.h.a.c.m(Fonts.cellBase);
      }

      if(this.secondaryFont == null) {
         this.secondaryFont = new b.a.a.h.a.c.m(Fonts.cellIcon);
      }

      this.showBase();
   }

   public ScaleToAction obtainSizeTo(float x, float y, float duration, Interpolation interpolation) {
      TemporalAction action = this.sizeUpAction;
      if(action == null) {
         this.sizeUpAction = new ScaleToAction();
      } else {
         action.reset();
      }

      this.sizeUpAction.a(x, y);
      this.sizeUpAction.b(duration);
      if(interpolation != null) {
         this.sizeUpAction.setInterpolation(interpolation);
      }

      return this.sizeUpAction;
   }

   public void setup(float size, CellInfo cellData, Color tintColor, Color highlightColor, AssetLoader assets, CrosswordBoard board) {
      this.e(size, size);
      size *= 0.5F;
      this.b(size, size);
      this.cellData = cellData;
      this.tintColor = tintColor;
      this.highlightColor = highlightColor;
      this.assets = assets;
      this.board = board;
      this.refreshType();
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
      int index = 0;

      while(index < this.particles.size) {
         Particle particle = this.particles.get(index);
         particle.posX += particle.speed * MathUtils.a(particle.angle);
         particle.posY += particle.speed * MathUtils.d(particle.angle);
         particle.speed *= particle.damping;
         particle.scale *= 0.98F;
         particle.b(particle.posX, particle.posY);
         float scale = particle.scale;
         particle.c(scale, scale);
         particle.b(particle.n());
         if(particle.o() < 0.3F) {
            particle.alpha -= 0.01F;
            particle.a(particle.alpha);
         }

         particle.a(batch);
         if(particle.j().M <= 0.0F || particle.o() <= 0.0F) {
            this.particles.removeIndex(index);
            word.game.pool.Pools.particlePool.a(particle);
         } else {
            ++index;
         }
      }

   }

   public void tintBase() {
      if(this.baseImage != null) {
         this.flashColor = Pools.obtain(Color.class);
         Color color = this.flashColor;
         Color highlight = this.highlightColor;
         color.b(highlight.J, highlight.K, highlight.L, highlight.M);
         this.baseImage.a(Actions.color(this.flashColor, 1.2F));
      }
   }

   public RunnableAction callbackAction(Runnable runnable) {
      RunnableAction action = this.callbackAction;
      if(action == null) {
         this.callbackAction = new RunnableAction();
      } else {
         action.reset();
      }

      this.callbackAction.setRunnable(runnable);
      return this.callbackAction;
   }

   public ScaleToAction obtainSizeBounce(float x, float y, float duration, Interpolation interpolation) {
      TemporalAction action = this.sizeDownAction;
      if(action == null) {
         this.sizeDownAction = new ScaleToAction();
      } else {
         action.reset();
      }

      this.sizeDownAction.a(x, y);
      this.sizeDownAction.b(duration);
      if(interpolation != null) {
         this.sizeDownAction.setInterpolation(interpolation);
      }

      return this.sizeDownAction;
   }

   public void setBaseTint(Color color) {
      Actor base = this.baseImage;
      if(base != null) {
         base.setColor(color);
      }

   }

   public void playAppear(Runnable onFinished) {
      this.resetPopSequence();
      ScaleToAction grow = this.obtainSizeTo(1.2F, 1.2F, 0.15F, Interpolation.h);
      ScaleToAction settle = this.obtainSizeBounce(1.0F, 1.0F, 0.3F, Interpolation.j);
      this.popSequence.addAction(grow);
      this.popSequence.addAction(settle);
      if(onFinished != null) {
         RunnableAction callback = this.callbackAction(onFinished);
         this.popSequence.addAction(callback);
      }

      this.a(this.popSequence);
   }

   public void playHighlight(float delay) {
      Actor icon = this.iconImage;
      if(icon == null || !icon.P() || this.iconImage.k().M != 1.0F) {
         this.refreshType();
         this.iconImage.k().M = 0.0F;
         AlphaAction fadeIn = this.fadeInAction;
         if(fadeIn == null) {
            this.fadeInAction = new AlphaAction();
         } else {
            fadeIn.reset();
         }

         this.fadeInAction.d(1.0F);
         this.fadeInAction.b(0.25F);
         DelegateAction delayAction = this.scaleAction;
         if(delayAction == null) {
            this.scaleAction = new DelayAction();
         } else {
            delayAction.reset();
         }

         this.scaleAction.c(delay);
         ParallelAction sequence = this.parallelAction;
         if(sequence == null) {
            this.parallelAction = new SequenceAction();
         } else {
            sequence.reset();
         }

         this.parallelAction.addAction(this.scaleAction);
         this.parallelAction.addAction(this.fadeInAction);
         this.iconImage.a(this.parallelAction);
      }
   }

   public void resetPopSequence() {
      SequenceAction sequence = this.popSequence;
      if(sequence == null) {
         this.popSequence = new SequenceAction();
      } else {
         sequence.reset();
      }
   }

   public void playGlowFade() {
      this.iconImage.k().M = 0.0F;
      AlphaAction fade = this.fadeAction;
      if(fade == null) {
         this.fadeAction = new AlphaAction();
      } else {
         fade.reset();
      }

      this.fadeAction.d(1.0F);
      this.fadeAction.b(0.2F);
      this.iconImage.a(this.fadeAction);
   }

   @Override
   public boolean equals(Object other) {
      boolean isCell = other instanceof BoardCell;
      boolean same = false;
      if(isCell) {
         BoardCell cell = (BoardCell)other;
         if(this.cellData.getRow() == cell.cellData.getRow() && this.cellData.getColumn() == cell.cellData.getColumn()) {
            same = true;
         }
      }

      return same;
   }

   public void updateValueLabel() {
      Label label = this.valueLabel;
      if(label == null) {
         this.valueLabel = new Label(String.valueOf(this.cellData.getValue()), primaryStyle);
         this.b(this.valueLabel);
      } else {
         label.setText(String.valueOf(this.cellData.getValue()));
         this.valueLabel.b(true);
      }

      this.valueLabel.c(1);
      GlyphLayout layout = Pools.obtain(GlyphLayout.class);
      layout.setText(this.valueLabel.X().font, this.valueLabel.Y());
      labelScale = this.B() * iconScale * 0.55F / layout.height;
      this.valueLabel.n(labelScale);
      this.valueLabel.l((this.L() - layout.width * this.valueLabel.V()) * 0.5F);
      this.valueLabel.m((this.B() - this.valueLabel.B()) * 0.5F);
      Pools.free(layout);
   }

   public void setOverlayImage(Actor overlay) {
      this.overlayImage = overlay;
   }

   public Actor getOverlayImage() {
      return this.overlayImage;
   }

   public Vector2 resetTempVector() {
      Vector2 vector = this.tempVector;
      vector.d = 0.0F;
      vector.e = 0.0F;
      this.b(vector);
      return vector;
   }

   public void removeOverlay() {
      Actor overlay = this.overlayImage;
      if(overlay != null) {
         overlay.R();
         this.overlayImage = null;
      }

   }

   @Override
   public int hashCode() {
      return this.cellData.getRow() << 8 | this.cellData.getColumn();
   }

   public void addOverlay() {
      if(this.overlayImage == null) {
         this.overlayImage = new FrameAnimationActor();
         this.overlayImage.h(this.L() * 0.75F / this.overlayImage.L());
         this.overlayImage.l((this.L() - this.overlayImage.L() * this.overlayImage.H()) * 0.5F);
         this.overlayImage.m((this.B() - this.overlayImage.B() * this.overlayImage.I()) * 0.5F);
         this.b(this.overlayImage);
      }

   }

   public void addHintButton() {
      if(this.hintButton == null) {
         this.hintButton = new HintButton(this.board.soundPlayer);
         float scale = this.B() * 0.75F / this.hintButton.B();
         this.hintButton.h(scale);
         this.hintButton.setBaseScale(scale);
         this.hintButton.setPendingScale(this.B() * 0.9F / this.hintButton.B());
         this.hintButton.l((this.L() - this.hintButton.L()) * 0.5F);
         this.hintButton.m((this.B() - this.hintButton.B()) * 0.5F);
         this.b(this.hintButton);
         this.board.downLabel = this.hintButton;
         this.hintButton.cell = this;
      }

   }

   public void spawnParticles() {
      for(int i = 0; i < 8; ++i) {
         Particle particle = word.game.pool.Pools.particlePool.c();
         float angle = MathUtils.a() * 6.2831855F;
         float distance = this.L() * (MathUtils.a() * 1.5F);
         particle.a(Colors.particle);
         particle.posX = this.M() + this.L() * 0.5F - particle.r() * 0.5F + MathUtils.a(angle) * distance;
         particle.posY = this.N() + this.B() * 0.5F - particle.k() * 0.5F + distance * MathUtils.d(angle);
         particle.scale = MathUtils.c(0.7F, 1.0F);
         particle.angle = angle;
         particle.speed = MathUtils.c(2.0F, 4.0F);
         particle.damping = 0.97F;
         particle.alpha = MathUtils.c(0.7F, 1.0F);
         this.particles.add(particle);
      }

   }

   public void addCounter() {
      if(this.counter == null) {
         this.counter = new ValueCounter(this.assets);
         float scale = this.L() * 0.75F / this.counter.L();
         this.counter.h(scale);
         this.counter.l((this.L() - this.counter.L() * this.counter.H()) * 0.5F);
         this.counter.m((this.B() - this.counter.B() * this.counter.I()) * 0.5F);
         this.b(this.counter);
         this.board.score = this.counter;
      }

   }

   // builds the cell's decorations for its type
   public void refreshType() {
      int type = this.cellData.getType();
      if(type != 0) {
         if(type != 1) {
            if(type != 2) {
               if(type != 4) {
                  if(type != 5) {
                     if(type != 6) {
                        if(type == 8) {
                           this.showBase();
                           this.showRingEffect();
                        }
                     } else {
                        this.showBase();
                        this.addCounter();
                     }
                  } else {
                     this.showBase();
                     this.addHintButton();
                  }
               } else {
                  this.showBase();
                  this.addOverlay();
               }
            } else {
               this.showBase();
               this.updateValueLabel();
               Label.LabelStyle style = secondaryStyle;
               this.valueLabel.setStyle(style);
            }
         } else {
            this.showBase();
            this.layoutIcon();
            this.updateValueLabel();
            this.valueLabel.setStyle(primaryStyle);
         }
      } else {
         this.showBase();
      }

   }

   private void showBase() {
      Actor base = this.baseImage;
      if(base == null) {
         this.baseImage = new Image(this.primaryFont);
         this.b(this.baseImage);
      } else {
         base.b(true);
      }

      if(this.board != null) {
         this.baseImage.setColor(this.highlightColor);
      }

      this.baseImage.e(this.L(), this.B());
      this.baseImage.c(1);
   }

   private void showRingEffect() {
      CrosswordBoard currentBoard = this.board;
      if(currentBoard.timer == null) {
         currentBoard.timer = new RocketTile();
         this.board.timer.h(this.L() / this.board.timer.L());
         this.board.timer.l(this.M() + (this.L() * 0.5F - this.board.timer.L() * this.board.timer.H() * 0.407051F));
         this.board.timer.m(this.N() + this.B() * 0.1F);
         CrosswordBoard target = this.board;
         target.b(target.timer);
         this.ringShown = true;
         this.board.timer.cell = this;
      }

   }

   public DelayAction obtainScaleIn(float duration) {
      DelegateAction action = this.scaleInAction;
      if(action == null) {
         this.scaleInAction = new DelayAction();
      } else {
         action.reset();
      }

      this.scaleInAction.c(duration);
      return this.scaleInAction;
   }

   @Override
   public String toString() {
      String text = "[";
      text = text + this.cellData.getValue() + ":";
      text = text + this.cellData.getType();
      text = text + "]";
      return text;
   }

   public DelayAction obtainScaleOut(float duration) {
      DelegateAction action = this.scaleOutAction;
      if(action == null) {
         this.scaleOutAction = new DelayAction();
      } else {
         action.reset();
      }

      this.scaleOutAction.c(duration);
      return this.scaleOutAction;
   }

   @Override
   public void reset() {
      Actor child = this.hintButton;
      if(child != null) {
         child.R();
         this.hintButton = null;
      }

      child = this.counter;
      if(child != null) {
         child.R();
         this.counter = null;
      }

      child = this.extraActor;
      if(child != null) {
         child.R();
         this.extraActor = null;
      }

      this.removeOverlay();
      this.ringShown = false;
      child = this.baseImage;
      if(child != null) {
         child.b(false);
      }

      child = this.iconImage;
      if(child != null) {
         child.b(false);
      }

      child = this.valueLabel;
      if(child != null) {
         child.b(false);
      }

      this.particles.clear();
      Color color = this.flashColor;
      if(color != null) {
         Pools.free(color);
         this.flashColor = null;
      }

      this.g(0.0F);
   }
}

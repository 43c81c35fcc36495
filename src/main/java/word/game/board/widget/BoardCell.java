package word.game.board.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.math.s;
import com.badlogic.gdx.math.t;
import com.badlogic.gdx.math.Vector2;
import b.a.a.h.a.e_2;
import b.a.a.h.a.a.a_2;
import b.a.a.h.a.a.d_2;
import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;
import b.a.a.h.a.a.o;
import b.a.a.h.a.a.p;
import b.a.a.h.a.a.q;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import b.a.a.h.a.b.g;
import b.a.a.h.a.b.j;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.D;
import word.game.pool.Pools;

import word.game.assets.AssetLoader;
import word.game.board.FallingItemsGroup;
import word.game.level2.Cell;
import word.game.assets.Fonts;
import word.game.theme.Colors;

public class BoardCell extends e_2 implements D.a_2 {
   private b.a.a.h.a.b_2 overlayImage;
   private g baseImage;
   private CrosswordBoard board;
   public ValueCounter counter;
   public b.a.a.h.a.b_2 extraActor;
   public HintButton hintButton;
   public b.a.a.h.a.h pendingBadge;
   public boolean hasMonster;
   public j valueLabel;
   public Cell cellData;
   public Cell state;
   private Vector2 tempVector = new Vector2();
   private b.a.a.e.b_2 tintColor;
   private g iconImage;
   private AssetLoader assets;
   private b.a.a.h.a.c.m primaryFont;
   private b.a.a.e.b_2 highlightColor;
   private Array<Particle> particles = new Array<>();
   public FallingItemsGroup linkedView;
   private b.a.a.h.a.c.m secondaryFont;
   private b.a.a.e.b_2 flashColor;
   private o callbackAction;
   private q popSequence;
   private p sizeUpAction;
   private p sizeDownAction;
   private d_2 scaleInAction;
   private d_2 scaleOutAction;
   private d_2 scaleAction;
   private b.a.a.h.a.a.b_2 fadeInAction;
   private b.a.a.h.a.a.b_2 fadeAction;
   private q parallelAction;
   public static float iconScale = 0.85F;
   public static float labelScale;
   public static j.a_2 primaryStyle;
   public static j.a_2 secondaryStyle;

   private void layoutIcon() {
      b.a.a.h.a.b_2 icon = this.iconImage;
      if(icon == null) {
         this.iconImage = new g(this.secondaryFont);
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

   public p obtainSizeTo(float x, float y, float duration, s interpolation) {
      TemporalAction action = this.sizeUpAction;
      if(action == null) {
         this.sizeUpAction = new p();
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

   public void setup(float size, Cell cellData, b.a.a.e.b_2 tintColor, b.a.a.e.b_2 highlightColor, AssetLoader assets, CrosswordBoard board) {
      this.e(size, size);
      size *= 0.5F;
      this.b(size, size);
      this.cellData = cellData;
      this.state = cellData;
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
         particle.posX += particle.speed * t.a(particle.angle);
         particle.posY += particle.speed * t.d(particle.angle);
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
         if(this.flashColor == null) this.flashColor = Pools.obtain(b.a.a.e.b_2.class);
         b.a.a.e.b_2 color = this.flashColor;
         b.a.a.e.b_2 highlight = this.highlightColor;
         color.b(highlight.J, highlight.K, highlight.L, highlight.M);
         this.baseImage.a(a_2.color(this.flashColor, 1.2F));
      }
   }

   public void aa() {
      this.tintBase();
   }

   public o callbackAction(Runnable runnable) {
      o action = this.callbackAction;
      if(action == null) {
         this.callbackAction = new o();
      } else {
         action.reset();
      }

      this.callbackAction.setRunnable(runnable);
      return this.callbackAction;
   }

   public p obtainSizeBounce(float x, float y, float duration, s interpolation) {
      TemporalAction action = this.sizeDownAction;
      if(action == null) {
         this.sizeDownAction = new p();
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

   public void setBaseTint(b.a.a.e.b_2 color) {
      b.a.a.h.a.b_2 base = this.baseImage;
      if(base != null) {
         base.setColor(color);
      }

   }

   public void playAppear(Runnable onFinished) {
      this.resetPopSequence();
      p grow = this.obtainSizeTo(1.2F, 1.2F, 0.15F, s.h);
      p settle = this.obtainSizeBounce(1.0F, 1.0F, 0.3F, s.j);
      this.popSequence.addAction(grow);
      this.popSequence.addAction(settle);
      if(onFinished != null) {
         o callback = this.callbackAction(onFinished);
         this.popSequence.addAction(callback);
      }

      this.a(this.popSequence);
   }

   public void playHighlight(float delay) {
      b.a.a.h.a.b_2 icon = this.iconImage;
      if(icon == null || !icon.P() || this.iconImage.k().M != 1.0F) {
         this.refreshType();
         this.iconImage.k().M = 0.0F;
         b.a.a.h.a.a.b_2 fadeIn = this.fadeInAction;
         if(fadeIn == null) {
            this.fadeInAction = new b.a.a.h.a.a.b_2();
         } else {
            fadeIn.reset();
         }

         this.fadeInAction.d(1.0F);
         this.fadeInAction.b(0.25F);
         DelegateAction delayAction = this.scaleAction;
         if(delayAction == null) {
            this.scaleAction = new d_2();
         } else {
            delayAction.reset();
         }

         this.scaleAction.c(delay);
         b.a.a.h.a.a.j sequence = this.parallelAction;
         if(sequence == null) {
            this.parallelAction = new q();
         } else {
            sequence.reset();
         }

         this.parallelAction.addAction(this.scaleAction);
         this.parallelAction.addAction(this.fadeInAction);
         this.iconImage.a(this.parallelAction);
      }
   }

   public void resetPopSequence() {
      q sequence = this.popSequence;
      if(sequence == null) {
         this.popSequence = new q();
      } else {
         sequence.reset();
      }
   }

   public void playGlowFade() {
      this.iconImage.k().M = 0.0F;
      b.a.a.h.a.a.b_2 fade = this.fadeAction;
      if(fade == null) {
         this.fadeAction = new b.a.a.h.a.a.b_2();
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
      j label = this.valueLabel;
      if(label == null) {
         this.valueLabel = new j(String.valueOf(this.cellData.getValue()), primaryStyle);
         this.b(this.valueLabel);
      } else {
         label.setText(String.valueOf(this.cellData.getValue()));
         this.valueLabel.b(true);
      }

      this.valueLabel.c(1);
      f layout = Pools.obtain(f.class);
      layout.setText(this.valueLabel.X().font, this.valueLabel.Y());
      labelScale = this.B() * iconScale * 0.55F / layout.height;
      this.valueLabel.n(labelScale);
      this.valueLabel.l((this.L() - layout.width * this.valueLabel.V()) * 0.5F);
      this.valueLabel.m((this.B() - this.valueLabel.B()) * 0.5F);
      Pools.free(layout);
   }

   public void setOverlayImage(b.a.a.h.a.b_2 overlay) {
      this.overlayImage = overlay;
   }

   public b.a.a.h.a.b_2 getOverlayImage() {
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
      b.a.a.h.a.b_2 overlay = this.overlayImage;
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
         this.board.bomb = this.hintButton;
         this.hintButton.cell = this;
      }

   }

   public void spawnParticles() {
      for(int i = 0; i < 8; ++i) {
         Particle particle = word.game.pool.Pools.particlePool.c();
         float angle = t.a() * 6.2831855F;
         float distance = this.L() * (t.a() * 1.5F);
         particle.a(Colors.particle);
         particle.posX = this.M() + this.L() * 0.5F - particle.r() * 0.5F + t.a(angle) * distance;
         particle.posY = this.N() + this.B() * 0.5F - particle.k() * 0.5F + distance * t.d(angle);
         particle.scale = t.c(0.7F, 1.0F);
         particle.angle = angle;
         particle.speed = t.c(2.0F, 4.0F);
         particle.damping = 0.97F;
         particle.alpha = t.c(0.7F, 1.0F);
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
         this.board.goldPack = this.counter;
      }

   }

   public void la() {
      this.refreshType();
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
               j.a_2 style = secondaryStyle;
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
      b.a.a.h.a.b_2 base = this.baseImage;
      if(base == null) {
         this.baseImage = new g(this.primaryFont);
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
      if(currentBoard.monster == null) {
         currentBoard.monster = new Monster();
         this.board.monster.h(this.L() / this.board.monster.L());
         this.board.monster.l(this.M() + (this.L() * 0.5F - this.board.monster.L() * this.board.monster.H() * 0.407051F));
         this.board.monster.m(this.N() + this.B() * 0.1F);
         CrosswordBoard target = this.board;
         target.b(target.monster);
         this.hasMonster = true;
         this.board.monster.cell = this;
      }

   }

   public d_2 obtainScaleIn(float duration) {
      DelegateAction action = this.scaleInAction;
      if(action == null) {
         this.scaleInAction = new d_2();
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

   public d_2 obtainScaleOut(float duration) {
      DelegateAction action = this.scaleOutAction;
      if(action == null) {
         this.scaleOutAction = new d_2();
      } else {
         action.reset();
      }

      this.scaleOutAction.c(duration);
      return this.scaleOutAction;
   }

   @Override
   public void reset() {
      b.a.a.h.a.b_2 child = this.hintButton;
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
      this.hasMonster = false;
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
      b.a.a.e.b_2 color = this.flashColor;
      if(color != null) {
         Pools.free(color);
         this.flashColor = null;
      }

      this.g(0.0F);
   }
}

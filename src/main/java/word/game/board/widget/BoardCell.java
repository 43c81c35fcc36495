/*
 * A square board tile that is pooled and reused: setup sizes it and binds a Cell, then refreshType
 * reads the cell's type and builds the matching decorations (base panel, icon, value label,
 * overlay animation, bomb, counter or board-level monster). The animation helpers each keep one
 * cached action per cell and reset and reconfigure it on every call instead of allocating, so
 * playAppear can chain the grow and settle steps in one cached sequence. Burst particles live in a
 * list that draw advances, draws and prunes each frame. reset hides reusable children and detaches
 * per-type ones so the next setup starts from a bare base.
 */
package word.game.board.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import word.game.pool.Pools;

import word.game.assets.AssetLoader;
import word.game.board.HintTrail;
import word.game.level2.Cell;
import word.game.assets.NinePatches;
import word.game.theme.Colors;

public class BoardCell extends Group implements Pool.Poolable {
   private Actor overlayImage;
   private Image baseImage;
   private CrosswordBoard board;
   /**
    * Gold counter created by addCounter for type 6 cells, which also publishes it to the board as
    * goldPack.
    */
   public ValueCounter counter;
   public Actor extraActor;
   public Bomb bomb;
   public InputListener pendingBadge;
   public boolean hasMonster;
   public Label valueLabel;
   public Cell cellData;
   /**
    * Set to the same Cell as cellData by setup.
    */
   public Cell state;
   /**
    * Scratch vector returned by stagePosition; each call overwrites it, so callers must copy it
    * before calling again.
    */
   private Vector2 tempVector = new Vector2();
   private Color tintColor;
   private Image iconImage;
   private AssetLoader assets;
   private NinePatchDrawable baseDrawable;
   private Color highlightColor;
   /**
    * Burst particles added by spawnParticles and advanced, drawn and returned to the particle pool
    * by draw.
    */
   private Array<Particle> particles = new Array<>();
   public HintTrail linkedView;
   private NinePatchDrawable iconDrawable;
   /**
    * Pooled Color holding the target tint for tintBase; obtained on first use and returned to
    * Pools in reset.
    */
   private Color flashColor;
   private RunnableAction callbackAction;
   /**
    * Cached actions, one instance each; every obtain or play call resets and reconfigures the same
    * object rather than allocating a new one.
    */
   private SequenceAction popSequence;
   private ScaleToAction sizeUpAction;
   private ScaleToAction sizeDownAction;
   private DelayAction scaleInAction;
   private DelayAction scaleOutAction;
   private DelayAction highlightDelay;
   private AlphaAction fadeInAction;
   private AlphaAction fadeAction;
   private SequenceAction highlightSequence;
   /**
    * Fraction of the cell width used for the icon size and, in updateValueLabel, for the label's
    * target height; shared by every cell.
    */
   public static float iconScale = 0.85F;
   /**
    * Written by every updateValueLabel call, so it holds the scale of whichever label was laid out
    * last.
    */
   public static float labelScale;
   /**
    * Must be assigned before any type 1 or 2 cell is set up, since refreshType and
    * updateValueLabel apply these styles.
    */
   public static Label.LabelStyle primaryStyle;
   public static Label.LabelStyle secondaryStyle;

   /**
    * Creates the solved icon on first use and re-shows it after reset, then sizes it to iconScale
    * of the cell width and centers it: an 80 by 80 cell gets a 68 by 68 icon at (6, 6). Z index 1
    * keeps it above the base panel, which was added first, and the center origin lets fades and
    * scales pivot on its middle.
    */
   private void layoutIcon() {
      if(this.iconImage == null) {
         this.iconImage = new Image(this.iconDrawable);
         this.addActor(this.iconImage);
         this.iconImage.setZIndex(1);
      } else {
         this.iconImage.setVisible(true);
      }

      float size = this.getWidth() * iconScale;
      this.iconImage.setSize(size, size);
      this.iconImage.setX((this.getWidth() - this.iconImage.getWidth()) * 0.5F);
      this.iconImage.setY((this.getHeight() - this.iconImage.getHeight()) * 0.5F);
      this.iconImage.setColor(this.tintColor);
      this.iconImage.setOrigin(Align.center);
   }

   /**
    * Builds both drawables and the base image at once; the cell has zero size and no board here,
    * so showBase leaves the base unsized and uncolored until setup calls refreshType with real
    * dimensions.
    */
   public BoardCell() {
      if(this.baseDrawable == null) {
         this.baseDrawable = new NinePatchDrawable(NinePatches.cellBase);
      }

      if(this.iconDrawable == null) {
         this.iconDrawable = new NinePatchDrawable(NinePatches.cellSolved);
      }

      this.showBase();
   }

   /**
    * Returns the cached grow action set to the given target scale and duration; a null
    * interpolation leaves none set, which TemporalAction treats as linear. It is a separate
    * instance from obtainSizeBounce so both can sit in one sequence together, as playAppear does.
    */
   public ScaleToAction obtainSizeTo(float x, float y, float duration, Interpolation interpolation) {
      if(this.sizeUpAction == null) {
         this.sizeUpAction = new ScaleToAction();
      } else {
         this.sizeUpAction.reset();
      }

      this.sizeUpAction.setScale(x, y);
      this.sizeUpAction.setDuration(duration);
      if(interpolation != null) {
         this.sizeUpAction.setInterpolation(interpolation);
      }

      return this.sizeUpAction;
   }

   /**
    * Must run before any effect method: it fixes the size, puts the origin at the center (40, 40
    * for size 80) so scale actions pivot on the middle, binds data and colors, and only then calls
    * refreshType so decorations are laid out at the final size with the board known.
    */
   public void setup(float size, Cell cellData, Color tintColor, Color highlightColor, AssetLoader assets, CrosswordBoard board) {
      this.setSize(size, size);
      size *= 0.5F;
      this.setOrigin(size, size);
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
      // Particles are drawn after super.draw has finished with the children, so they use the
      // parent's coordinates; that is why spawnParticles offsets them by the cell's own X and Y.
      int index = 0;

      while(index < this.particles.size) {
         Particle particle = this.particles.get(index);
         // Each frame moves the particle along its fixed angle and decays its speed: speed 3 with
         // damping 0.97 moves 3 pixels, then 2.91, then about 2.82.
         particle.posX += particle.speed * MathUtils.cos(particle.angle);
         particle.posY += particle.speed * MathUtils.sin(particle.angle);
         particle.speed *= particle.damping;
         // Scale shrinks 2% per frame; from 1.0 it drops below 0.3 after 60 frames, and only then
         // does alpha start falling by 0.01 per frame.
         particle.scale *= 0.98F;
         particle.setPosition(particle.posX, particle.posY);
         float scale = particle.scale;
         particle.setScale(scale, scale);
         particle.setRotation(particle.getRotation());
         if(particle.getScaleX() < 0.3F) {
            particle.alpha -= 0.01F;
            particle.setAlpha(particle.alpha);
         }

         particle.draw(batch);
         // index is left unchanged on removal because removeIndex shifts the next particle into
         // this slot.
         if(particle.getColor().a <= 0.0F || particle.getScaleX() <= 0.0F) {
            this.particles.removeIndex(index);
            word.game.pool.Pools.particlePool.free(particle);
         } else {
            ++index;
         }
      }

   }

   /**
    * Animates the base panel toward a copy of the highlight color over 1.2 seconds, held in the
    * pooled flashColor; does nothing before the base image exists.
    */
   public void tintBase() {
      if(this.baseImage != null) {
         if(this.flashColor == null) this.flashColor = Pools.obtain(Color.class);
         Color color = this.flashColor;
         Color highlight = this.highlightColor;
         color.set(highlight.r, highlight.g, highlight.b, highlight.a);
         this.baseImage.addAction(Actions.color(this.flashColor, 1.2F));
      }
   }

   /**
    * Returns the one cached RunnableAction bound to the given runnable, so a cell holds only one
    * pending callback built this way at a time.
    */
   public RunnableAction callbackAction(Runnable runnable) {
      if(this.callbackAction == null) {
         this.callbackAction = new RunnableAction();
      } else {
         this.callbackAction.reset();
      }

      this.callbackAction.setRunnable(runnable);
      return this.callbackAction;
   }

   /**
    * Same contract as obtainSizeTo but on a second cached instance, used for the settle step after
    * the grow.
    */
   public ScaleToAction obtainSizeBounce(float x, float y, float duration, Interpolation interpolation) {
      if(this.sizeDownAction == null) {
         this.sizeDownAction = new ScaleToAction();
      } else {
         this.sizeDownAction.reset();
      }

      this.sizeDownAction.setScale(x, y);
      this.sizeDownAction.setDuration(duration);
      if(interpolation != null) {
         this.sizeDownAction.setInterpolation(interpolation);
      }

      return this.sizeDownAction;
   }

   /**
    * Sets the base color at once with no animation; ignored if the base image was never created.
    */
   public void setBaseTint(Color color) {
      if(this.baseImage != null) {
         this.baseImage.setColor(color);
      }

   }

   /**
    * Pops the cell: scale to 1.2 over 0.15 s with slowFast, back to 1.0 over 0.3 s with fastSlow,
    * then onFinished if given, 0.45 s in total. resetPopSequence comes first so steps from an
    * earlier pop are cleared before new ones are appended.
    */
   public void playAppear(Runnable onFinished) {
      this.resetPopSequence();
      ScaleToAction grow = this.obtainSizeTo(1.2F, 1.2F, 0.15F, Interpolation.slowFast);
      ScaleToAction settle = this.obtainSizeBounce(1.0F, 1.0F, 0.3F, Interpolation.fastSlow);
      this.popSequence.addAction(grow);
      this.popSequence.addAction(settle);
      if(onFinished != null) {
         RunnableAction callback = this.callbackAction(onFinished);
         this.popSequence.addAction(callback);
      }

      this.addAction(this.popSequence);
   }

   /**
    * Fades the solved icon in after the given delay, but only when it is missing, hidden or not
    * fully opaque; an icon already at alpha 1 is left alone, so repeated calls do not restart the
    * fade. refreshType is relied on to create or re-show the icon before its alpha is zeroed.
    */
   public void playHighlight(float delay) {
      Actor icon = this.iconImage;
      if(icon == null || !icon.isVisible() || this.iconImage.getColor().a != 1.0F) {
         this.refreshType();
         this.iconImage.getColor().a = 0.0F;
         if(this.fadeInAction == null) {
            this.fadeInAction = new AlphaAction();
         } else {
            this.fadeInAction.reset();
         }

         this.fadeInAction.setAlpha(1.0F);
         this.fadeInAction.setDuration(0.25F);
         if(this.highlightDelay == null) {
            this.highlightDelay = new DelayAction();
         } else {
            this.highlightDelay.reset();
         }

         this.highlightDelay.setDuration(delay);
         if(this.highlightSequence == null) {
            this.highlightSequence = new SequenceAction();
         } else {
            this.highlightSequence.reset();
         }

         // Delay then fade: with delay 0.5 the icon stays invisible for 0.5 s and reaches full
         // alpha at 0.75 s.
         this.highlightSequence.addAction(this.highlightDelay);
         this.highlightSequence.addAction(this.fadeInAction);
         this.iconImage.addAction(this.highlightSequence);
      }
   }

   /**
    * Clears the cached pop sequence, dropping its earlier child actions, so playAppear can append
    * fresh steps.
    */
   public void resetPopSequence() {
      if(this.popSequence == null) {
         this.popSequence = new SequenceAction();
      } else {
         this.popSequence.reset();
      }
   }

   /**
    * Fades the icon from 0 to full alpha over 0.2 s with no visibility check; the icon must
    * already exist, so this suits only cells whose type created one.
    */
   public void playGlowFade() {
      this.iconImage.getColor().a = 0.0F;
      if(this.fadeAction == null) {
         this.fadeAction = new AlphaAction();
      } else {
         this.fadeAction.reset();
      }

      this.fadeAction.setAlpha(1.0F);
      this.fadeAction.setDuration(0.2F);
      this.iconImage.addAction(this.fadeAction);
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

   /**
    * Shows the cell's value, creating the label once in primaryStyle and later only replacing its
    * text. The font scale makes the text 55% of the icon size tall: a 100 high cell whose glyph
    * height is 20 gets 100 × 0.85 × 0.55 / 20 ≈ 2.34.
    */
   public void updateValueLabel() {
      if(this.valueLabel == null) {
         this.valueLabel = new Label(String.valueOf(this.cellData.getValue()), primaryStyle);
         this.addActor(this.valueLabel);
      } else {
         this.valueLabel.setText(String.valueOf(this.cellData.getValue()));
         this.valueLabel.setVisible(true);
      }

      this.valueLabel.setOrigin(Align.center);
      GlyphLayout layout = Pools.obtain(GlyphLayout.class);
      layout.setText(this.valueLabel.getStyle().font, this.valueLabel.getText());
      labelScale = this.getHeight() * iconScale * 0.55F / layout.height;
      this.valueLabel.setFontScale(labelScale);
      // Horizontal centering uses the measured glyph width times the font scale rather than the
      // label's own width.
      this.valueLabel.setX((this.getWidth() - layout.width * this.valueLabel.getFontScaleX()) * 0.5F);
      this.valueLabel.setY((this.getHeight() - this.valueLabel.getHeight()) * 0.5F);
      Pools.free(layout);
   }

   public void setOverlayImage(Actor overlay) {
      this.overlayImage = overlay;
   }

   public Actor getOverlayImage() {
      return this.overlayImage;
   }

   /**
    * Converts the cell's bottom-left corner to stage coordinates in the shared tempVector and
    * returns that same object.
    */
   public Vector2 stagePosition() {
      Vector2 vector = this.tempVector;
      vector.x = 0.0F;
      vector.y = 0.0F;
      this.localToStageCoordinates(vector);
      return vector;
   }

   /**
    * Detaches the overlay from its parent and forgets it, so a later addOverlay builds a new one.
    */
   public void removeOverlay() {
      if(this.overlayImage != null) {
         this.overlayImage.remove();
         this.overlayImage = null;
      }

   }

   /**
    * Puts the row above the low 8 bits and the column in them: row 3, column 5 gives 3 × 256 + 5 =
    * 773. Pairs stay distinct while both are non-negative and the column is below 256.
    */
   @Override
   public int hashCode() {
      return this.cellData.getRow() << 8 | this.cellData.getColumn();
   }

   /**
    * Adds one frame animation scaled so its width is 75% of the cell and centered by its scaled
    * size; later calls do nothing while one is attached. An 80 wide cell with 40 wide frames gives
    * scale 1.5 and x 10.
    */
   public void addOverlay() {
      if(this.overlayImage == null) {
         this.overlayImage = new FrameAnimationActor();
         this.overlayImage.setScale(this.getWidth() * 0.75F / this.overlayImage.getWidth());
         this.overlayImage.setX((this.getWidth() - this.overlayImage.getWidth() * this.overlayImage.getScaleX()) * 0.5F);
         this.overlayImage.setY((this.getHeight() - this.overlayImage.getHeight() * this.overlayImage.getScaleY()) * 0.5F);
         this.addActor(this.overlayImage);
      }

   }

   /**
    * Creates the bomb once, scaled so its height is 75% of the cell and given a stretch scale for
    * 90%, then links both ways: the board records it as its bomb and the bomb points back to this
    * cell. Needs setup to have bound the board; an 80 high cell and 40 high bomb give scales 1.5
    * and 1.8.
    */
   public void addBomb() {
      if(this.bomb == null) {
         this.bomb = new Bomb(this.board.screen);
         float scale = this.getHeight() * 0.75F / this.bomb.getHeight();
         this.bomb.setScale(scale);
         this.bomb.setBaseScale(scale);
         this.bomb.setStretchScale(this.getHeight() * 0.9F / this.bomb.getHeight());
         this.bomb.setX((this.getWidth() - this.bomb.getWidth()) * 0.5F);
         this.bomb.setY((this.getHeight() - this.bomb.getHeight()) * 0.5F);
         this.addActor(this.bomb);
         this.board.bomb = this.bomb;
         this.bomb.cell = this;
      }

   }

   /**
    * Starts a burst of eight pooled particles, each placed at a random angle and a random distance
    * of up to 1.5 cell widths from the cell center and moving outward along that same angle at 2
    * to 4 pixels per frame.
    */
   public void spawnParticles() {
      for(int i = 0; i < 8; ++i) {
         Particle particle = word.game.pool.Pools.particlePool.obtain();
         float angle = MathUtils.random() * MathUtils.PI2;
         float distance = this.getWidth() * (MathUtils.random() * 1.5F);
         particle.setColor(Colors.particle);
         particle.posX = this.getX() + this.getWidth() * 0.5F - particle.getWidth() * 0.5F + MathUtils.cos(angle) * distance;
         particle.posY = this.getY() + this.getHeight() * 0.5F - particle.getHeight() * 0.5F + distance * MathUtils.sin(angle);
         particle.scale = MathUtils.random(0.7F, 1.0F);
         particle.angle = angle;
         particle.speed = MathUtils.random(2.0F, 4.0F);
         particle.damping = 0.97F;
         particle.alpha = MathUtils.random(0.7F, 1.0F);
         this.particles.add(particle);
      }

   }

   /**
    * Creates the counter once, scaled so its width is 75% of the cell, centered by its scaled
    * size, and published as the board's goldPack.
    */
   public void addCounter() {
      if(this.counter == null) {
         this.counter = new ValueCounter(this.assets);
         float scale = this.getWidth() * 0.75F / this.counter.getWidth();
         this.counter.setScale(scale);
         this.counter.setX((this.getWidth() - this.counter.getWidth() * this.counter.getScaleX()) * 0.5F);
         this.counter.setY((this.getHeight() - this.counter.getHeight() * this.counter.getScaleY()) * 0.5F);
         this.addActor(this.counter);
         this.board.goldPack = this.counter;
      }

   }

   // builds the cell's decorations for its type
   public void refreshType() {
      // Each handled type first shows the base panel, which, as the first child, stays under what
      // follows: 0 is base only, 1 adds icon and label in primaryStyle, 2 a label in
      // secondaryStyle, 4 the overlay, 5 a bomb, 6 a counter and 8 the monster. Any other type,
      // such as 3 or 7, adds nothing, not even the base.
      int type = this.cellData.getType();
      if(type != 0) {
         if(type != 1) {
            if(type != 2) {
               if(type != 4) {
                  if(type != 5) {
                     if(type != 6) {
                        if(type == 8) {
                           this.showBase();
                           this.addMonster();
                        }
                     } else {
                        this.showBase();
                        this.addCounter();
                     }
                  } else {
                     this.showBase();
                     this.addBomb();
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

   /**
    * Creates the base image or re-shows the hidden one and stretches it to the current cell size;
    * it takes highlightColor only once a board is bound, which is not yet the case during
    * construction.
    */
   private void showBase() {
      if(this.baseImage == null) {
         this.baseImage = new Image(this.baseDrawable);
         this.addActor(this.baseImage);
      } else {
         this.baseImage.setVisible(true);
      }

      if(this.board != null) {
         this.baseImage.setColor(this.highlightColor);
      }

      this.baseImage.setSize(this.getWidth(), this.getHeight());
      this.baseImage.setOrigin(Align.center);
   }

   /**
    * The monster belongs to the board, so it is added there and placed in board coordinates from
    * this cell's X and Y, scaled to the cell's width and raised by 10% of the cell height. Only
    * the first type 8 cell on a board creates it and sets hasMonster.
    */
   private void addMonster() {
      CrosswordBoard currentBoard = this.board;
      if(currentBoard.monster == null) {
         currentBoard.monster = new Monster();
         this.board.monster.setScale(this.getWidth() / this.board.monster.getWidth());
         this.board.monster.setX(this.getX() + (this.getWidth() * 0.5F - this.board.monster.getWidth() * this.board.monster.getScaleX() * 0.407051F));
         this.board.monster.setY(this.getY() + this.getHeight() * 0.1F);
         CrosswordBoard target = this.board;
         target.addActor(target.monster);
         this.hasMonster = true;
         this.board.monster.cell = this;
      }

   }

   /**
    * Returns the cached delay action set to the given duration; obtainScaleOut keeps its own
    * instance, so both can be used in one sequence.
    */
   public DelayAction obtainScaleIn(float duration) {
      if(this.scaleInAction == null) {
         this.scaleInAction = new DelayAction();
      } else {
         this.scaleInAction.reset();
      }

      this.scaleInAction.setDuration(duration);
      return this.scaleInAction;
   }

   @Override
   public String toString() {
      // Formats as [value:type].
      String text = "[";
      text = text + this.cellData.getValue() + ":";
      text = text + this.cellData.getType();
      text = text + "]";
      return text;
   }

   public DelayAction obtainScaleOut(float duration) {
      if(this.scaleOutAction == null) {
         this.scaleOutAction = new DelayAction();
      } else {
         this.scaleOutAction.reset();
      }

      this.scaleOutAction.setDuration(duration);
      return this.scaleOutAction;
   }

   @Override
   public void reset() {
      Actor child = this.bomb;
      if(child != null) {
         child.remove();
         this.bomb = null;
      }

      child = this.counter;
      if(child != null) {
         child.remove();
         this.counter = null;
      }

      child = this.extraActor;
      if(child != null) {
         child.remove();
         this.extraActor = null;
      }

      this.removeOverlay();
      this.hasMonster = false;
      child = this.baseImage;
      if(child != null) {
         child.setVisible(false);
      }

      child = this.iconImage;
      if(child != null) {
         child.setVisible(false);
      }

      child = this.valueLabel;
      if(child != null) {
         child.setVisible(false);
      }

      // Clearing the list stops the particles being drawn; flashColor goes back to Pools and is
      // obtained again by the next tintBase.
      this.particles.clear();
      if(this.flashColor != null) {
         Pools.free(this.flashColor);
         this.flashColor = null;
      }

      this.setRotation(0.0F);
   }
}

/*
 * Shows a gold amount over a background image with a floating particle effect, sized to the
 * background. setValue stores the amount, re-centers the label horizontally and writes the amount
 * to SaveData, so every displayed change is also saved.
 */
package word.game.board.widget;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import word.game.pool.Pools;

import word.game.assets.AssetLoader;
import word.game.level.FloatingParticle;
import word.game.data.SaveData;
import word.game.assets.Textures;

public class ValueCounter extends Group {
   public boolean collected;
   private Label valueLabel;
   private int value;

   public ValueCounter(AssetLoader assets) {
      // Touch is disabled, so touches pass through the counter and its children to actors below.
      this.setTouchable(Touchable.disabled);
      Actor background = new Image(Textures.counterBackground);
      this.addActor(background);
      this.setSize(background.getWidth(), background.getHeight());
      Label.LabelStyle style = new Label.LabelStyle(assets.get(AssetLoader.HUD_FONT, BitmapFont.class), Color.BLACK);
      this.valueLabel = new Label("", style);
      // Bottom-left alignment lets setValue position the label by its left edge and bottom.
      this.valueLabel.setOrigin(Align.bottomLeft);
      this.valueLabel.setAlignment(Align.bottomLeft);
      this.addActor(this.valueLabel);
      FloatingParticle particle = new FloatingParticle(0.0F, 0.0F, this.getWidth(), this.getHeight());
      this.addActor(particle);
      particle.active = true;
   }

   public int getValue() {
      return this.value;
   }

   public void setValue(int value) {
      this.value = value;
      GlyphLayout layout = Pools.obtain(GlyphLayout.class);
      layout.setText(this.valueLabel.getStyle().font, Integer.toString(value));
      this.valueLabel.setText(value);
      // A 100 wide counter with text 30 wide puts the label at x 35, with its bottom at a quarter
      // of the counter height.
      this.valueLabel.setX((this.getWidth() - layout.width) * 0.5F);
      this.valueLabel.setY(this.getHeight() * 0.25F);
      Pools.free(layout);
      SaveData.setGoldAmount(value);
   }
}

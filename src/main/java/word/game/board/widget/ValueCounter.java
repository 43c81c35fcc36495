package word.game.board.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import word.game.pool.Pools;

import word.game.assets.AssetLoader;
import word.game.level.FloatingParticle;
import word.game.data.SaveData;
import word.game.resources.Textures;

public class ValueCounter extends Group {
   public boolean highlighted;
   private Label valueLabel;
   private int value;

   public ValueCounter(AssetLoader assets) {
      this.setTouchable(Touchable.disabled);
      Actor background = new Image(Textures.counterBackground);
      this.b(background);
      this.e(background.L(), background.B());
      Label.LabelStyle style = new Label.LabelStyle(assets.get(AssetLoader.LABEL_FONT, BitmapFont.class), Color.e);
      this.valueLabel = new Label("", style);
      this.valueLabel.c(12);
      this.valueLabel.e(12);
      this.b(this.valueLabel);
      FloatingParticle particle = new FloatingParticle(0.0F, 0.0F, this.L(), this.B());
      this.b(particle);
      particle.active = true;
   }

   public int getValue() {
      return this.value;
   }

   public void setValue(int value) {
      this.value = value;
      GlyphLayout layout = Pools.obtain(GlyphLayout.class);
      layout.setText(this.valueLabel.X().font, Integer.toString(value));
      this.valueLabel.f(value);
      this.valueLabel.l((this.L() - layout.width) * 0.5F);
      this.valueLabel.m(this.B() * 0.25F);
      Pools.free(layout);
      SaveData.saveCounterValue(value);
   }
}

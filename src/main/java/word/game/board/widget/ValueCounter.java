package word.game.board.widget;

import com.badlogic.gdx.graphics.g2d.d_2;
import com.badlogic.gdx.graphics.g2d.f;
import b.a.a.h.a.e_2;
import b.a.a.h.a.b.g;
import b.a.a.h.a.b.j;
import word.game.pool.Pools;

import word.game.assets.AssetLoader;
import word.game.level.FloatingParticle;
import word.game.data.SaveData;
import word.game.assets.Textures;

public class ValueCounter extends e_2 {
   public boolean collected;
   private j valueLabel;
   private int value;

   public ValueCounter(AssetLoader assets) {
      this.setTouchable(b.a.a.h.a.j.disabled);
      b.a.a.h.a.b_2 background = new g(Textures.counterBackground);
      this.b(background);
      this.e(background.L(), background.B());
      j.a_2 style = new j.a_2(assets.get(AssetLoader.LABEL_FONT, d_2.class), b.a.a.e.b_2.e);
      this.valueLabel = new j("", style);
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

   public int aa() {
      return this.getValue();
   }

   public void e(int value) {
      this.setValue(value);
   }

   public void setValue(int value) {
      this.value = value;
      f layout = Pools.obtain(f.class);
      layout.setText(this.valueLabel.X().font, Integer.toString(value));
      this.valueLabel.f(value);
      this.valueLabel.l((this.L() - layout.width) * 0.5F);
      this.valueLabel.m(this.B() * 0.25F);
      Pools.free(layout);
      SaveData.saveCounterValue(value);
   }
}

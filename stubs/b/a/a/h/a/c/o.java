// Stand-in for libGDX scene2d SpriteDrawable (headless engine stand-in).
package b.a.a.h.a.c;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.m;

public class o extends BaseDrawable {
    private m sprite;

    public o(m sprite) {
        setSprite(sprite);
    }

    public void setSprite(m sprite) {
        this.sprite = sprite;
        if (sprite != null) {
            a(sprite.getWidth());
            b(sprite.getHeight());
        }
    }

    @Override
    public void a(Batch batch, float x, float y, float width, float height) {
    }
}

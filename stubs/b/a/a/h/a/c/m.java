// Stand-in for libGDX scene2d NinePatchDrawable (headless engine stand-in).
package b.a.a.h.a.c;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.g;

public class m extends BaseDrawable {
    public m(g patch) {
        setPatch(patch);
    }

    public void setPatch(g patch) {
        if (patch != null) {
            a(patch.getMinWidth());
            b(patch.getMinHeight());
        }
    }

    @Override
    public void a(Batch batch, float x, float y, float width, float height) {
    }
}

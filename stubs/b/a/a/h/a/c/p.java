// Stand-in for libGDX scene2d TextureRegionDrawable (headless engine stand-in).
package b.a.a.h.a.c;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.q;

public class p extends BaseDrawable {
    private q region;

    public p(b.a.a.e.p texture) {
        this(new q(texture));
    }

    public p(q region) {
        setRegion(region);
    }

    public void setRegion(q region) {
        this.region = region;
        if (region != null) {
            a(region.b());
            b(region.a());
        }
    }

    @Override
    public void a(Batch batch, float x, float y, float width, float height) {
    }
}

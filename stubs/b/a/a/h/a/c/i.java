// Stand-in for libGDX scene2d Drawable (headless engine stand-in).
package b.a.a.h.a.c;

import com.badlogic.gdx.graphics.g2d.Batch;

public interface i {

    void a(Batch batch, float x, float y, float width, float height);

    float m();

    float n();
}

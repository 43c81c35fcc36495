package word.game.board;

import b.a.a.g_2;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.q;
import com.badlogic.gdx.math.t;

import word.game.tile.effect.LetterSprite;
import word.game.assets.Textures;

/**
 * Group that draws a rotated head region followed by a trail of fading,
 * jittered sprites.
 */
public class FallingItemsGroup extends b.a.a.h.a.e_2 {

    private com.badlogic.gdx.utils.Array<LetterSprite> fallingItems = new com.badlogic.gdx.utils.Array<>();
    private q topRegion;
    private float elapsed;
    private int maxItems;
    private q bottomRegion;


    public FallingItemsGroup() {
        maxItems = 50;
        topRegion = Textures.trailHead;
        bottomRegion = Textures.trailParticle;
        e(topRegion.b(), topRegion.a());
        c(1);
    }


    @Override
    public void a(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        elapsed += g_2.b.d();
        b.a.a.e.b_2 color = k();
        batch.a(color.J, color.K, color.L, color.M * parentAlpha);
        batch.a(topRegion, M(), N(), D(), E(), L(), B(), H(), I(), 90.0F + G(), false);
        if (elapsed > 0.2F && fallingItems.b < maxItems) {
            LetterSprite sprite = new LetterSprite(bottomRegion);
            fallingItems.add(sprite);
        }
        for (int i = 0; i < fallingItems.b; i++) {
            m item = fallingItems.get(i);
            b.a.a.e.b_2 itemColor = item.j();
            float green = itemColor.K;
            item.c(green, green, itemColor.L, color.M * 0.8F);
            float itemX = L() * 0.5F - item.r() * 0.5F;
            float itemY = B() * 0.5F - item.k() * 0.5F;
            float radius = L() * 0.1F;
            float offsetX = t.c(-radius, radius);
            float offsetY = t.c(-(B() * 0.1F), B() * 0.1F);
            float spriteX = itemX + offsetX;
            float spriteY = itemY + offsetY;
            float startX = M() - t.a(G() * 0.017453292F) * L() * 0.5F + spriteX;
            float startY = N() - t.d(G() * 0.017453292F) * B() * 0.5F + spriteY;
            if (item.o() == 1.0F) {
                item.b(startX, startY);
            }
            item.a(batch);
            item.c(item.o() - 0.033F);
            if (item.o() <= 0.0F) {
                item.c(1.0F);
            }
        }
        batch.a(color.J, color.K, color.L, 1.0F);
    }


    /**
     * Removes all falling items from the group.
     */
    public void clearItems() {
        for (LetterSprite item : fallingItems) {
        }
        fallingItems.clear();
    }
}

/*
 * A group that draws a head region, turned a quarter turn from its own rotation, with a trail of
 * up to 50 particle sprites behind it. Once 0.2 seconds of drawing have passed, one sprite is
 * added each frame until there are 50. Each sprite is placed, with random jitter, behind the head
 * while its scale is exactly 1. It then shrinks by a fixed amount each frame and returns to scale
 * 1 at zero, so the trail loops. The timing counts frames, not seconds.
 */
package word.game.board;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

import word.game.tile.effect.ParticleSprite;
import word.game.assets.Textures;

/**
 * Group that draws a rotated head region followed by a trail of fading,
 * jittered sprites.
 */
public class HintTrail extends Group {

    private Array<ParticleSprite> trailSprites = new Array<>();
    private TextureRegion headRegion;
    private float elapsed;
    private int maxItems;
    private TextureRegion trailRegion;


    public HintTrail() {
        maxItems = 50;
        headRegion = Textures.trailHead;
        trailRegion = Textures.trailParticle;
        setSize(headRegion.getRegionWidth(), headRegion.getRegionHeight());
        setOrigin(Align.center);
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // elapsed is never reset here, so once past 0.2 it adds a sprite on every frame until the
        // cap.
        elapsed += Gdx.graphics.getDeltaTime();
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(headRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), 90.0F + getRotation(), false);
        if (elapsed > 0.2F && trailSprites.size < maxItems) {
            ParticleSprite sprite = new ParticleSprite(trailRegion);
            trailSprites.add(sprite);
        }
        for (int i = 0; i < trailSprites.size; i++) {
            Sprite item = trailSprites.get(i);
            Color itemColor = item.getColor();
            float green = itemColor.g;
            // Red is set equal to green, and alpha is 80% of the group alpha. Red is written over
            // each frame, so the red the sprite started with never shows.
            item.setColor(green, green, itemColor.b, color.a * 0.8F);
            float itemX = getWidth() * 0.5F - item.getWidth() * 0.5F;
            float itemY = getHeight() * 0.5F - item.getHeight() * 0.5F;
            float radius = getWidth() * 0.1F;
            // A new jitter is drawn every frame, but it takes effect only on frames when the scale
            // is exactly 1.
            float offsetX = MathUtils.random(-radius, radius);
            float offsetY = MathUtils.random(-(getHeight() * 0.1F), getHeight() * 0.1F);
            float spriteX = itemX + offsetX;
            float spriteY = itemY + offsetY;
            // The anchor is half the width behind the group along its rotation. At rotation 0 with
            // width 40, startX is getX() minus 20 plus the jittered sprite offset.
            float startX = getX() - MathUtils.cos(getRotation() * MathUtils.degreesToRadians) * getWidth() * 0.5F + spriteX;
            float startY = getY() - MathUtils.sin(getRotation() * MathUtils.degreesToRadians) * getHeight() * 0.5F + spriteY;
            if (item.getScaleX() == 1.0F) {
                item.setPosition(startX, startY);
            }
            item.draw(batch);
            // From 1, a step of 0.033 reaches zero or below after about 31 frames. Resetting to
            // exactly 1.0 lets the position check above match again.
            item.setScale(item.getScaleX() - 0.033F);
            if (item.getScaleX() <= 0.0F) {
                item.setScale(1.0F);
            }
        }
        // Leaves the batch at full alpha so later drawing is not faded.
        batch.setColor(color.r, color.g, color.b, 1.0F);
    }


    /**
     * Removes all falling items from the group.
     */
    public void clearItems() {
        for (ParticleSprite item : trailSprites) {
        }
        trailSprites.clear();
    }
}

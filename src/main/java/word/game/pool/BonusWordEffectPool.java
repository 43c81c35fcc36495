/*
 * Recycles BonusWordEffect objects with the default Pool sizing of 16 and no practical limit on
 * free objects.
 */
package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.bonus.BonusWordEffect;

/**
 * Pool of {@link BonusWordEffect} objects
 */
public class BonusWordEffectPool extends Pool<BonusWordEffect> {

    @Override
    protected BonusWordEffect newObject() {
        return new BonusWordEffect();
    }
}

package word.game.pool;

import com.badlogic.gdx.utils.D;

import word.game.bonus.BonusWordEffect;

/**
 * Pool of {@link BonusWordEffect} objects
 */
public class LabelPool extends D<BonusWordEffect> {

    @Override
    protected BonusWordEffect b() {
        return new BonusWordEffect();
    }
}

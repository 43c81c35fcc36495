/*
 * Ends a bonus word flight by pulsing the coin panel, then frees the effect to the pool and plays
 * the bonus sound unless sound is off.
 */
package word.game.bonus;

import com.badlogic.gdx.audio.Sound;

import word.game.theme.Config;
import word.game.pool.Pools;

class FinishBonusRunnable implements Runnable
{
	final BonusWordEffect effect;

	FinishBonusRunnable(BonusWordEffect effect)
	{
		this.effect = effect;
	}

    @Override
	public void run()
	{
		// A score-step runnable is passed only when this effect starts the score count; otherwise
		// pulse receives null.
		this.effect.panel.pulse(this.effect.startsScoreCount ? this.effect.panel.newStepRunnable(this.effect.totalCount) : null);
		this.effect.remove();
		this.effect.reset();
		Pools.bonusWordEffectPool.free(this.effect);

		if(!Config.soundOff)
			this.effect.panel.screen.game.assets.get("sfx/bonus_word.mp3", Sound.class).play(1.0F);
	}
}

/*
 * Handles the accept button of a FreeHintsPanel: it blocks all stage input, marks a reward as
 * pending on the panel, then closes it.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class AcceptListener extends ChangeListener {

	final FreeHintsPanel panel;

	AcceptListener(FreeHintsPanel parent) {
		panel = parent;
	}

	@Override
	public void changed(ChangeListener.ChangeEvent evt, Actor target) {
		panel.getStage().getRoot().setTouchable(Touchable.disabled);
		panel.rewardPending = true;
		panel.close();
	}
}

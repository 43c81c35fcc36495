/*
 * Buy-button handler for RemoveAdsScreen: sets buyRequested, blocks stage input and closes the
 * dialog, so onDismissed then calls the screen's shopButtonListener.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class PurchaseListener extends ChangeListener {

	final RemoveAdsScreen screen;

	PurchaseListener(RemoveAdsScreen parent) {
		screen = parent;
	}

	@Override
	public void changed(ChangeListener.ChangeEvent evt, Actor target) {
		screen.buyRequested = true;
		screen.getStage().getRoot().setTouchable(Touchable.disabled);
		screen.close();
	}
}

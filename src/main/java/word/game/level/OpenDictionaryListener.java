/*
 * On a change event, asks the level stage's listener to show the dictionary, passing null. Nothing
 * happens while no listener is set.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class OpenDictionaryListener extends ChangeListener {

	final LevelStage stage;

	OpenDictionaryListener (LevelStage stage) {
		this.stage = stage;
	}

	@Override
	public void changed (ChangeListener.ChangeEvent event, Actor actor) {
		if (stage.listener != null) {
			stage.listener.showDictionary(null);
		}
	}
}

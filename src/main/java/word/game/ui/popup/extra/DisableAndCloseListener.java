/*
 * On a change event, disables touch on the owner's whole stage root and then closes the
 * extra-words complete panel, whose onClosed turns touch back on.
 */
package word.game.ui.popup.extra;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class DisableAndCloseListener extends ChangeListener {
    final ExtraWordsCompletePanel owner;

    DisableAndCloseListener(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        owner.getStage().getRoot().setTouchable(Touchable.disabled);
        owner.close();
    }
}

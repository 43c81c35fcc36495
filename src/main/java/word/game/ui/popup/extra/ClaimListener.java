/*
 * Forwards a change event to the owning complete panel's claim method, which ignores it unless the
 * claim button is visible.
 */
package word.game.ui.popup.extra;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class ClaimListener extends ChangeListener {
    final ExtraWordsCompletePanel owner;

    ClaimListener(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        owner.claim();
    }
}

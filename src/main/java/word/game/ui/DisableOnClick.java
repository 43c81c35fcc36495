/*
 * Closes a message dialog when its button fires, after disabling touch on the whole stage root
 * rather than only on this dialog.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class DisableOnClick extends ChangeListener {
    final MessageDialog bar;

    DisableOnClick(MessageDialog bar) {
        super();
        this.bar = bar;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        bar.getStage().getRoot().setTouchable(Touchable.disabled);
        bar.close();
    }
}

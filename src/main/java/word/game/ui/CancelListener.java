/*
 * Declines the bomb video dialog when its button fires: stage input is blocked, confirmed is
 * cleared, then the dialog closes.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class CancelListener extends ChangeListener {
    final BombVideoDialog dialog;
    CancelListener(BombVideoDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {        
        // Touch is disabled on the whole stage root, not only this dialog.
        dialog.getStage().getRoot().setTouchable(Touchable.disabled);
        dialog.confirmed = false;
        dialog.close();
    } 
}

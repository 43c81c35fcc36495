/*
 * Records which text button was pressed on a choice dialog, then blocks stage input and closes the
 * dialog.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class TextSubmitListener extends ChangeListener {
    final ChoiceDialog dialog;

    TextSubmitListener(ChoiceDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        dialog.getStage().getRoot().setTouchable(Touchable.disabled);
        // The actor must be a TextButton or the cast throws; selected receives the button's label
        // text as a String.
        TextButton button = (TextButton) actor;
        dialog.selected = button.getLabel().getText().toString();
        dialog.close();
    }
}

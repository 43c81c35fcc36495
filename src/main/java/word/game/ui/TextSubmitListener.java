package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

class TextSubmitListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final ChoiceDialog dialog;

    TextSubmitListener(ChoiceDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        dialog.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        TextButton button = (TextButton) actor;
        dialog.selected = button.getLabel().getText().toString();
        dialog.close();
    }
}

package word.game.ui.popup.extra;

class IncompleteCloseListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final ExtraWordsIncompletePanel owner;

    IncompleteCloseListener(ExtraWordsIncompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        owner.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        owner.close();
    }
}

package word.game.ui;

class CancelListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final ShopDialog dialog;
    CancelListener(ShopDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {        
        dialog.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        dialog.confirmed = false;
        dialog.close();
    } 
}

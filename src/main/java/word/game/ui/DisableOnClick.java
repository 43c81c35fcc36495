package word.game.ui;

class DisableOnClick extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final BonusBar bar;

    DisableOnClick(BonusBar bar) {
        super();
        this.bar = bar;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        bar.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        bar.close();
    }
}

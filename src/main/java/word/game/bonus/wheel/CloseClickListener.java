package word.game.bonus.wheel;

class CloseClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final LuckyWheelDialog screen;

    CloseClickListener(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        screen.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        screen.close();
    }
}

package word.game.bonus.wheel;

class SpinButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final LuckyWheelDialog screen;

    SpinButtonListener(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        screen.onSpinClicked();
    }
}

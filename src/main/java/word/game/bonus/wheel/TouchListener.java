package word.game.bonus.wheel;

class TouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    final LuckyWheelDialog screen;

    TouchListener(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        (this.screen.getStage().getRoot()).setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        this.screen.collectPrize();
    }
}

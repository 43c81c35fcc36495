package word.game.level;

class EnableRunnable implements Runnable {

    final ToggleSwitch owner;

    EnableRunnable( ToggleSwitch owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if( owner.inputListener != null) {
            ((com.badlogic.gdx.scenes.scene2d.utils.ChangeListener) owner.inputListener).changed( new com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent(), owner);
        }
        owner.getStage().getRoot().setTouchable( com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
    }
}

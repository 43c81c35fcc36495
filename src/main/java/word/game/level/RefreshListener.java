package word.game.level;

class RefreshListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final ToggleSwitch owner;

    RefreshListener( ToggleSwitch owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        owner.refreshState();
    }
}

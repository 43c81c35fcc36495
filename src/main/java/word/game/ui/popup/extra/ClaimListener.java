package word.game.ui.popup.extra;

class ClaimListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final ExtraWordsCompletePanel owner;

    ClaimListener(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        owner.claim();
    }
}

package word.game.level;

class CloseListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {

	final LevelStage stage;

	CloseListener (LevelStage stage) {
		this.stage = stage;
	}

	@Override
	public void changed (com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
		if (stage.listener != null) {
			stage.listener.showQuiz(null);
		}
	}
}

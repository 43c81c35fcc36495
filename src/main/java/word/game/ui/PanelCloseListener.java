package word.game.ui;

class PanelCloseListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {

	final WordQuizScreen screen;

	PanelCloseListener(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent evt, com.badlogic.gdx.scenes.scene2d.Actor target) {
		screen.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
		screen.close();
	}
}

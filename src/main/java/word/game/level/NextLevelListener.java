package word.game.level;

import word.game.ui.WordQuizScreen;

class NextLevelListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {

	final LevelStage stage;

	NextLevelListener (LevelStage stage) {
		this.stage = stage;
	}

	@Override
	public void changed (com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
		stage.game.hintBar.bonusPanel.setBonusFound(true);
		stage.returnToMap();
		stage.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
		WordQuizScreen.pageNames = null;
		stage.showAll();
	}
}

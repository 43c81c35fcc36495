package word.game.level;

import word.game.ui.WordQuizScreen;

class NextLevelListener extends b.a.a.h.a.c.e_2 {

	final LevelStage stage;

	NextLevelListener (LevelStage stage) {
		this.stage = stage;
	}

	@Override
	public void a (b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
		stage.game.hintBar.bonusPanel.setBonusFound(true);
		stage.returnToMap();
		stage.J().t().a(b.a.a.h.a.j.disabled);
		WordQuizScreen.pageNames = null;
		stage.showAll();
	}
}

package word.game.ui;

class NextPageListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {

	final WordQuizScreen screen;

	NextPageListener(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent evt, com.badlogic.gdx.scenes.scene2d.Actor target) {
		String[] names = WordQuizScreen.pageNames;
		if (screen.pageIndex == names.length - 1) {
			return;
		}
		screen.pageIndex++;
		screen.turnPage(-screen.pageView.getWidth());
	}
}

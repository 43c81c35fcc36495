package word.game.ui;

class PreviousPageListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {

	final WordQuizScreen screen;

	PreviousPageListener(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent evt, com.badlogic.gdx.scenes.scene2d.Actor target) {
		if (screen.pageIndex == 0) {
			return;
		}
		screen.pageIndex--;
		screen.turnPage(screen.pageView.getWidth());
	}
}

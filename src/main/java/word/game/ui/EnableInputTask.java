package word.game.ui;

class EnableInputTask implements Runnable {

	final WordQuizScreen screen;

	EnableInputTask(WordQuizScreen parent) {
		screen = parent;
	}

	@Override
	public void run() {
		screen.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
	}
}

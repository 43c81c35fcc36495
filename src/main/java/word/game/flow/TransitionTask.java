package word.game.flow;

class TransitionTask implements Runnable {
	final LoadingScreen owner;

	TransitionTask(LoadingScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.update();
		owner.game.setScreen(new StartScreen(owner.game));
	}
}

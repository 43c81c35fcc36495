package word.game.flow;

class CloseVideoAction implements Runnable {
	final GameScreen owner;

	CloseVideoAction(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.closeVideo();
	}
}

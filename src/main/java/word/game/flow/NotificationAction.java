package word.game.flow;

class NotificationAction implements Runnable {
	final GameScreen owner;

	NotificationAction(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.overlay != null) {
			owner.overlay.remove();
			owner.overlay = null;
		}
	}
}

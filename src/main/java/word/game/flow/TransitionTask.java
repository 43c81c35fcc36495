/*
 * Hides the loading screen, then replaces it with a new map screen.
 */
package word.game.flow;

class TransitionTask implements Runnable {
	final LoadingScreen owner;

	TransitionTask(LoadingScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.hide();
		owner.game.setScreen(new MapScreen(owner.game));
	}
}

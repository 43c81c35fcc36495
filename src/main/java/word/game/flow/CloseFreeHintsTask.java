/*
 * Runnable that closes the game screen's free hints panel when run.
 */
package word.game.flow;

class CloseFreeHintsTask implements Runnable {
	final GameScreen owner;

	CloseFreeHintsTask(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.closeFreeHintsPanel();
	}
}

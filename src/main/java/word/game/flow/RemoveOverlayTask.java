/*
 * Removes the owner screen's tutorial overlay from the stage, if there is one, and clears the
 * field.
 */
package word.game.flow;

class RemoveOverlayTask implements Runnable {
	final GameScreen owner;

	RemoveOverlayTask(GameScreen owner) {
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

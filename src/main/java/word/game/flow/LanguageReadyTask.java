/*
 * Runnable that calls the loading screen's fadeToMap.
 */
package word.game.flow;

class LanguageReadyTask implements Runnable {
	final LoadingScreen owner;

	LanguageReadyTask(LoadingScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.fadeToMap();
	}
}

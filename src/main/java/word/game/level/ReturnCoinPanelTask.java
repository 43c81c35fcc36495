/*
 * Calls returnCoinPanel on the stage held by the FadeOutTask that created it.
 */
package word.game.level;

class ReturnCoinPanelTask implements Runnable {
	final FadeOutTask owner;
	ReturnCoinPanelTask (FadeOutTask owner) { this.owner = owner; }
	@Override
	public void run () { owner.stage.returnCoinPanel(); }
}

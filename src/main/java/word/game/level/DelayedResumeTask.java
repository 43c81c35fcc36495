package word.game.level;

class DelayedResumeTask implements Runnable {
	final FadeOutTask owner;
	DelayedResumeTask (FadeOutTask owner) { this.owner = owner; }
	@Override
	public void run () { owner.stage.returnToMap(); }
}

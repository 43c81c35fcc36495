package word.game.level;

/**
 * Runnable run at the end of the feedback animation.
 * Hides the feedback panel and removes it from its parent.
 */
class HideFeedbackTask implements Runnable {
	final FeedbackPanel owner;
	HideFeedbackTask(FeedbackPanel owner) { this.owner = owner; }
	@Override
	public void run () {
		owner.setVisible(false);
		// Hidden as well as removed, so the panel is not visible at once if it is added again.
		owner.remove();
	}
}

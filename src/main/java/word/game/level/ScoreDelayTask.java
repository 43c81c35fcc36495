/*
 * Runs after the next button pops in and starts the score flight, but only for a positive score.
 */
package word.game.level;

class ScoreDelayTask implements Runnable {
	final LevelStage stage;
	final int score;
	ScoreDelayTask (LevelStage stage, int score) {
		this.stage = stage;
		this.score = score;
	}
	@Override
	public void run () {
		if (score > 0) {
            stage.flyScoreToCoinPanel(score);
        }
	}
}

package word.game.board;

/**
 * Hides the reward group once the count badge has faded in.
 */
class HideRewardTask implements Runnable {

    final BonusButton owner;


    HideRewardTask(BonusButton owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        if (owner.rewardGroup != null) {
            owner.rewardGroup.setVisible(false);
        }
    }
}

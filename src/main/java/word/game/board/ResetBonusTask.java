package word.game.board;

/**
 * Hides the count badge, resets its count to zero and rescales its label.
 */
class ResetBonusTask implements Runnable {

    final BonusButton owner;


    ResetBonusTask(BonusButton owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        // Runs after the badge fade-out. Setting the text to 0 and rescaling leave the badge ready
        // for its next show.
        owner.countBadge.setVisible(false);
        owner.countBadge.setText(0);
        owner.refreshLabel();
    }
}

package word.game.board;

/**
 * Hides the reward group once the count badge has faded in.
 */
class HidePriceTagTask implements Runnable {

    final BonusButton owner;


    HidePriceTagTask(BonusButton owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        // The tag may not exist yet, and then there is nothing to hide.
        if (owner.priceTag != null) {
            owner.priceTag.setVisible(false);
        }
    }
}

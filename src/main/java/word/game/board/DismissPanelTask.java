package word.game.board;

/**
 * Removes the panel from its parent group.
 */
class DismissPanelTask implements Runnable {

    final RewardAdPanel owner;


    DismissPanelTask(RewardAdPanel owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        // Detaches the panel from its parent; does nothing if it has no parent.
        owner.remove();
    }
}

package word.game.ui.popup.extra;

class RetryRunnable implements Runnable {
    final ExtraWordsCompletePanel owner;

    RetryRunnable(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // put the counter back into the hud where it came from
        owner.stage.counter.remove();
        owner.stage.counter.setPosition(owner.savedX, owner.savedY);
        if (owner.stage.counter.button != null) {
            owner.stage.counter.button.setDisabled(false);
        }
        owner.stage.counter.getColor().a = 1.0F;
        owner.stage.addActor(owner.stage.counter);
        owner.stage.counter.setBonusFound(false);
        owner.close();
    }
}

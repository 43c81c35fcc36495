package word.game.ui.popup.extra;

class HideResultRunnable implements Runnable {
    final ExtraWordsCompletePanel owner;

    HideResultRunnable(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setSparklesVisible(true);
    }
}

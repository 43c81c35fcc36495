/*
 * Makes the owner panel's sparkles visible, wrapped as a Runnable for places that take one.
 */
package word.game.ui.popup.extra;

class StartSparklesRunnable implements Runnable {
    final ExtraWordsCompletePanel owner;

    StartSparklesRunnable(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setSparklesVisible(true);
    }
}

package word.game.ui;

//start the dismiss sequence on the dialog's dimmer
class CloseTransitionRunnable implements Runnable {
    final BaseDialog dialog;

    CloseTransitionRunnable(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // dialog.new binds the inner CloseTransition to this same dialog.
        dialog.dimmer.addAction(dialog.new CloseTransition());
    }
}

package word.game.ui;

//start the dismiss sequence on the dialog's dimmer
class OpenTransitionRunnable implements Runnable {
    final BaseDialog dialog;

    OpenTransitionRunnable(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dimmer.addAction(dialog.new OpenTransition());
    }
}

package word.game.ui;

//notify the dialog that the open animation finished
class OnOpenedRunnable implements Runnable {
    final BaseDialog dialog;

    OnOpenedRunnable(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Runs once the content reaches full size; the base onOpened does nothing.
        dialog.onOpened();
    }
}

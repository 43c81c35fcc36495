package word.game.ui;

//dismiss the dialog once the transition finishes
class DismissRunnable implements Runnable {
    final BaseDialog.OpenTransition openTransition;
    final BaseDialog dialog;

    DismissRunnable(BaseDialog.OpenTransition transition, BaseDialog dialog) {
        openTransition = transition;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.onClosed();
    }
}

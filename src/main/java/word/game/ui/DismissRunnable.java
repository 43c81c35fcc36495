/*
 * Runnable that the dialog's close transition builds; running it calls the dialog's onClosed hook.
 */
package word.game.ui;

//dismiss the dialog once the transition finishes
class DismissRunnable implements Runnable {
    final BaseDialog.CloseTransition closeTransition;
    final BaseDialog dialog;

    DismissRunnable(BaseDialog.CloseTransition transition, BaseDialog dialog) {
        closeTransition = transition;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.onClosed();
    }
}

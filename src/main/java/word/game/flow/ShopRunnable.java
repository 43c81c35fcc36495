package word.game.flow;

import word.game.ui.BombVideoDialog;

/**
 * When run, passes the bomb offer dialog's confirmed flag to a VideoAdListener made for the same
 * level screen.
 */
class ShopRunnable implements Runnable {
    final LevelScreen screen;
    private final BombVideoDialog.ResultListener listener;

    ShopRunnable(LevelScreen screen) {
        this.screen = screen;
        this.listener = new VideoAdListener(screen);
    }

    @Override
    public void run() {
        listener.onResult(screen.bombOfferDialog.confirmed);
    }
}

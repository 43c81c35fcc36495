package word.game.flow;

import word.game.ui.ShopDialog;

class ShopRunnable implements Runnable {
    final LevelScreen screen;
    private final ShopDialog.ResultListener listener;

    ShopRunnable(LevelScreen screen) {
        this.screen = screen;
        this.listener = new VideoAdListener(screen);
    }

    @Override
    public void run() {
        listener.onResult(screen.shopDialog.confirmed);
    }
}

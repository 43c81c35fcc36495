package word.game.flow;

class ScreenTaskRunner implements Runnable {
    final GameScreen owner;

    ScreenTaskRunner(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PurchaseCallback callback = new PurchaseCallback(this);
        owner.game.shopCallbacks.addItem(callback);
    }
}

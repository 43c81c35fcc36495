/*
 * Asks the game's shop to load its products, handing it a PurchaseCallback that gets this task
 * and, through it, the owner screen.
 */
package word.game.flow;

class PurchaseListenerSetupTask implements Runnable {
    final GameScreen owner;

    PurchaseListenerSetupTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PurchaseCallback callback = new PurchaseCallback(this);
        owner.game.shop.loadProducts(callback);
    }
}

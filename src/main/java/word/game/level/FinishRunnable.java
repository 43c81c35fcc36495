package word.game.level;

class FinishRunnable implements Runnable {
    final ComboBanner owner;

    FinishRunnable( ComboBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scoreGroup.R();
        owner.layoutScore();
        owner.b( owner.scoreGroup);
        owner.scoreGroup.g( 0);
        owner.b(false);
        owner.ready = true;
        if( owner.pendingCallback != null) {
            owner.pendingCallback.run();
            owner.pendingCallback = null;
        }
    }
}

package word.game.flow;

class BombLaunchTask implements Runnable {
    final ShowBombListener owner;

    BombLaunchTask(ShowBombListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MapScreen screen = new MapScreen(owner.screen.game);
        owner.screen.game.setScreen(screen);
    }
}

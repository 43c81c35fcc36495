package word.game.board.widget;

class IdleRunnable implements Runnable {
   final RocketTile owner;

   IdleRunnable(RocketTile owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.resetState(RocketTile.State.IDLE);
   }
}

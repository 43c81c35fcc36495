package word.game.board.widget;

class JumpFallRunnable implements Runnable {
   final RocketTile owner;

   JumpFallRunnable(RocketTile owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.resetState(RocketTile.State.JUMP_FALL);
   }
}

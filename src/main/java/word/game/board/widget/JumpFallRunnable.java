/*
 * Switches the owning Monster to its JUMP_FALL state when run.
 */
package word.game.board.widget;

class JumpFallRunnable implements Runnable {
   final Monster owner;

   JumpFallRunnable(Monster owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.resetState(Monster.State.JUMP_FALL);
   }
}

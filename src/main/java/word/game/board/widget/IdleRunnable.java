/*
 * Returns the owning Monster to its IDLE state when run.
 */
package word.game.board.widget;

class IdleRunnable implements Runnable {
   final Monster owner;

   IdleRunnable(Monster owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.resetState(Monster.State.IDLE);
   }
}

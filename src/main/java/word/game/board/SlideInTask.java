package word.game.board;

import b.a.a.h.a.a.o;
import b.a.a.h.a.a.q;

import com.badlogic.gdx.math.s;

/**
 * Moves the board from x = 0 back to its resting position, then
 * refreshes the board state once the animation completes.
 */
class SlideInTask implements Runnable {

    final Board owner;

    SlideInTask(Board board) {
        owner = board;
    }


    @Override
    public void run() {
        owner.g(0.0F);
        owner.c(0.0F, owner.scrollY);
        b.a.a.h.a.a.i slideTo =
                b.a.a.h.a.a.a_2.b(
                        owner.scrollX, owner.scrollY, 1.0F, s.j);
        o refreshTask = new o();
        refreshTask.a(new RefreshBoardTask(this));
        q sequence = new q(slideTo, refreshTask);
        owner.a(sequence);
    }
}

package word.game.board;

import b.a.a.h.a.a.o;
import b.a.a.h.a.a.q;

import com.badlogic.gdx.math.s;

/**
 * Moves the board from x = 0 back to its resting position, then
 * refreshes the board state once the animation completes.
 */
class SlideInTask implements Runnable {

    final RocketPad owner;

    SlideInTask(RocketPad board) {
        owner = board;
    }


    @Override
    public void run() {
        owner.g(0.0F);
        owner.c(0.0F, owner.homeY);
        b.a.a.h.a.a.i slideTo =
                b.a.a.h.a.a.a_2.b(
                        owner.homeX, owner.homeY, 1.0F, s.j);
        o refreshTask = new o();
        refreshTask.a(new RefreshBoardTask(this));
        q sequence = new q(slideTo, refreshTask);
        owner.a(sequence);
    }
}

package word.game.board.widget;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.s;

import word.game.anim.TimedAction;
import word.game.assets.Textures;
import word.game.flow.LevelScreen;
import word.game.theme.Config;

/**
 * The UFO booster: flies in over a hidden cell of the crossword and hovers there for a while.
 * Solving the cell before it leaves strikes it down and earns coins.
 */
public class BlastTool extends b.a.a.h.a.b.g {

    /**
     * Follows the UFO through its visit.
     */
    public interface Listener {

        /** The UFO reached its cell; {@link BlastTool#resume()} starts its stay. */
        void onBlastStart();

        /** The UFO left the screen, struck or not. */
        void onBlastDone();

        /** The UFO gave up its cell unsolved. */
        void onCellReleased(BoardCell cell);
    }

    private static final int IDLE = 0;
    private static final int ARRIVING = 1;
    private static final int WAITING = 2;
    private static final int HOVERING = 3;
    private static final int LEAVING = 4;
    private static final int DONE = 5;

    private static final float FLIGHT_TIME = 1.2F;
    private static final float STAY_TIME = 15.0F;
    private static final float LEAVE_TIME = 0.8F;

    public BoardCell targetCell;
    private LevelScreen screen;
    private Listener listener;
    private int phase = IDLE;
    private Vector2 tmpPos = new Vector2();

    public BlastTool(LevelScreen screen) {
        super(Textures.ufo);
        this.screen = screen;
        a(b.a.a.h.a.j.disabled);
    }

    /**
     * Flies to the given cell and hovers above it; the cell's type must already say it holds the UFO.
     */
    public void strike(BoardCell cell, Listener listener) {
        this.targetCell = cell;
        this.listener = listener;
        phase = ARRIVING;

        float width = cell.L() * 1.4F;
        e(width, width * Textures.ufo.a() / Textures.ufo.b());
        c(1);

        tmpPos.d = 0;
        tmpPos.e = 0;
        cell.b(tmpPos);
        float endX = tmpPos.d + (cell.L() - L()) * 0.5F;
        float endY = tmpPos.e + cell.B() * 0.6F;

        float startX = -L();
        float startY = screen.uiStage.s();

        TimedAction flight = new TimedAction();
        flight.b(FLIGHT_TIME);
        flight.a(s.x);
        flight.setStart(startX, startY);
        flight.setFirstControl(screen.uiStage.u() * 0.5F, startY);
        flight.setSecondControl(endX, endY + B() * 2.0F);
        flight.setEnd(endX, endY);

        w();
        c(startX, startY);
        k().M = 1.0F;
        h(1.0F);
        g(0.0F);
        if (F() == null) screen.uiStage.a(this);

        a(new b.a.a.h.a.a.q(flight, b.a.a.h.a.a.a_2.a(new PhaseTask(this, WAITING))));
    }

    /**
     * Starts (once) the stay over the cell; the UFO leaves when it is over.
     */
    public void resume() {
        if (phase != WAITING) return;
        phase = HOVERING;

        a(new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.b(STAY_TIME), b.a.a.h.a.a.a_2.a(new PhaseTask(this, LEAVING))));
    }

    /**
     * The cell was solved in time: the UFO is struck down.
     */
    public void aa() {
        if (phase == IDLE || phase == LEAVING || phase == DONE) return;
        if (phase == ARRIVING) screen.uiStage.t().a(b.a.a.h.a.j.enabled);
        phase = LEAVING;

        w();
        if (!Config.soundOff) screen.game.assets.a("sfx/hit_booster.mp3", b.a.a.b.b_2.class).a(1.0F);

        b.a.a.h.a.a.j fall = new b.a.a.h.a.a.j(b.a.a.h.a.a.a_2.c(360.0F, 0.5F),
                b.a.a.h.a.a.a_2.c(0.0F, 0.0F, 0.5F, s.h), b.a.a.h.a.a.a_2.d(0.5F));
        a(new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.c(1.3F, 1.3F, 0.15F), fall,
                b.a.a.h.a.a.a_2.a(new PhaseTask(this, DONE))));
    }

    final void onPhaseEnd(int next) {
        if (next == WAITING) {
            if (phase != ARRIVING) return;
            phase = WAITING;
            a(b.a.a.h.a.a.a_2.a(new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.a(0.0F, B() * 0.1F, 0.6F, s.x),
                    b.a.a.h.a.a.a_2.a(0.0F, -B() * 0.1F, 0.6F, s.x))));
            listener.onBlastStart();
        } else if (next == LEAVING) {
            if (phase != HOVERING) return;
            phase = LEAVING;
            if (targetCell.cellData.getType() == 7) targetCell.cellData.setType(0);
            listener.onCellReleased(targetCell);

            w();
            a(new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.b(M(), screen.uiStage.s() + B(), LEAVE_TIME, s.h),
                    b.a.a.h.a.a.a_2.a(new PhaseTask(this, DONE))));
        } else if (next == DONE) {
            if (phase == DONE) return;
            phase = DONE;
            listener.onBlastDone();
        }
    }

    /**
     * Ends a step of the visit when the animation before it has played.
     */
    static class PhaseTask implements Runnable {

        final BlastTool owner;
        final int next;

        PhaseTask(BlastTool owner, int next) {
            this.owner = owner;
            this.next = next;
        }

        @Override
        public void run() {
            owner.onPhaseEnd(next);
        }
    }
}

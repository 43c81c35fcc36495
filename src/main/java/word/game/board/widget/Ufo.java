package word.game.board.widget;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import word.game.anim.BezierMoveAction;
import word.game.assets.Textures;
import word.game.flow.LevelScreen;
import word.game.theme.Config;

/**
 * The UFO booster: flies in over a hidden cell of the crossword and hovers there for a while.
 * Solving the cell before it leaves strikes it down and earns coins.
 */
public class Ufo extends Image {

    /**
     * Follows the UFO through its visit.
     */
    public interface Listener {

        /** The UFO reached its cell; {@link Ufo#startHovering()} starts its stay. */
        void onBlastStart();

        /** The UFO left the screen, struck or not. */
        void onBlastDone();

        /** The UFO gave up its cell unsolved. */
        void onCellReleased(BoardCell cell);
    }

    /**
     * Phases run in this order. strikeDown can jump straight to LEAVING from ARRIVING, WAITING or
     * HOVERING.
     */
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

    public Ufo(LevelScreen screen) {
        super(Textures.ufo);
        this.screen = screen;
        setTouchable(Touchable.disabled);
    }

    /**
     * Flies to the given cell and hovers above it; the cell's type must already say it holds the UFO.
     */
    public void flyTo(BoardCell cell, Listener listener) {
        this.targetCell = cell;
        this.listener = listener;
        phase = ARRIVING;

        float width = cell.getWidth() * 1.4F;
        // Width is 1.4 cell widths. Height keeps the texture's aspect ratio.
        setSize(width, width * Textures.ufo.getRegionHeight() / Textures.ufo.getRegionWidth());
        setOrigin(Align.center);

        tmpPos.x = 0;
        tmpPos.y = 0;
        // tmpPos is reused to convert the cell's origin into stage coordinates.
        cell.localToStageCoordinates(tmpPos);
        float endX = tmpPos.x + (cell.getWidth() - getWidth()) * 0.5F;
        // Centred over the cell horizontally and raised 0.6 cell heights.
        float endY = tmpPos.y + cell.getHeight() * 0.6F;

        float startX = -getWidth();
        float startY = screen.uiStage.getHeight();

        BezierMoveAction flight = new BezierMoveAction();
        flight.setDuration(FLIGHT_TIME);
        flight.setInterpolation(Interpolation.sine);
        flight.setStart(startX, startY);
        flight.setFirstControl(screen.uiStage.getWidth() * 0.5F, startY);
        // The second control point is two heights above the end, so the UFO comes down onto the
        // spot.
        flight.setSecondControl(endX, endY + getHeight() * 2.0F);
        flight.setEnd(endX, endY);

        // Alpha, scale and rotation are restored because a strike-down leaves the UFO faded,
        // scaled to 0 and rotated.
        clearActions();
        setPosition(startX, startY);
        getColor().a = 1.0F;
        setScale(1.0F);
        setRotation(0.0F);
        if (getParent() == null) screen.uiStage.addActor(this);

        addAction(new SequenceAction(flight, Actions.run(new PhaseTask(this, WAITING))));
    }

    /**
     * Starts (once) the stay over the cell; the UFO leaves when it is over.
     */
    public void startHovering() {
        // Runs only once, and only after the flight has ended.
        if (phase != WAITING) return;
        phase = HOVERING;

        addAction(new SequenceAction(Actions.delay(STAY_TIME), Actions.run(new PhaseTask(this, LEAVING))));
    }

    /**
     * The cell was solved in time: the UFO is struck down.
     */
    public void strikeDown() {
        if (phase == IDLE || phase == LEAVING || phase == DONE) return;
        // When struck during the flight, onBlastStart is never called. The root's touch is enabled
        // here instead.
        if (phase == ARRIVING) screen.uiStage.getRoot().setTouchable(Touchable.enabled);
        phase = LEAVING;

        // Drops the flight, the bobbing or the stay timer, so no pending PhaseTask for WAITING or
        // LEAVING runs.
        clearActions();
        if (!Config.soundOff) screen.game.assets.get("sfx/hit_booster.mp3", Sound.class).play(1.0F);

        ParallelAction fall = new ParallelAction(Actions.rotateBy(360.0F, 0.5F),
                Actions.scaleTo(0.0F, 0.0F, 0.5F, Interpolation.slowFast), Actions.fadeOut(0.5F));
        // Grows to 1.3 for 0.15 s. It then spins a full turn, shrinks to 0 and fades over 0.5 s
        // together.
        addAction(new SequenceAction(Actions.scaleTo(1.3F, 1.3F, 0.15F), fall,
                Actions.run(new PhaseTask(this, DONE))));
    }

    final void onPhaseEnd(int next) {
        if (next == WAITING) {
            // A PhaseTask that arrives after the phase has moved on is ignored.
            if (phase != ARRIVING) return;
            phase = WAITING;
            // Bobs up and down by a tenth of its height, one cycle every 1.2 s, until
            // clearActions.
            addAction(Actions.forever(new SequenceAction(Actions.moveBy(0.0F, getHeight() * 0.1F, 0.6F, Interpolation.sine),
                    Actions.moveBy(0.0F, -getHeight() * 0.1F, 0.6F, Interpolation.sine))));
            listener.onBlastStart();
        } else if (next == LEAVING) {
            if (phase != HOVERING) return;
            phase = LEAVING;
            // The type is set back only when it is still 7, so a type changed in the meantime is
            // kept.
            if (targetCell.cellData.getType() == 7) targetCell.cellData.setType(0);
            listener.onCellReleased(targetCell);

            clearActions();
            addAction(new SequenceAction(Actions.moveTo(getX(), screen.uiStage.getHeight() + getHeight(), LEAVE_TIME, Interpolation.slowFast),
                    Actions.run(new PhaseTask(this, DONE))));
        } else if (next == DONE) {
            // DONE is entered once, so onBlastDone fires once per visit.
            if (phase == DONE) return;
            phase = DONE;
            listener.onBlastDone();
        }
    }

    /**
     * Ends a step of the visit when the animation before it has played.
     */
    static class PhaseTask implements Runnable {

        final Ufo owner;
        final int next;

        PhaseTask(Ufo owner, int next) {
            this.owner = owner;
            this.next = next;
        }

        @Override
        public void run() {
            owner.onPhaseEnd(next);
        }
    }
}

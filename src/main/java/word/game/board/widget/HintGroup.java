package word.game.board.widget;

import com.badlogic.gdx.graphics.g2d.d_2;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.D;
import word.game.pool.Pools;
import word.game.anim.Interpolations;
import word.game.anim.TimedAction;
import word.game.assets.AssetLoader;
import word.game.tasks.LevelModel;
import word.game.assets.Fonts;

/**
 * Word tile that is shown over cells to display their solutions.
 *
 * <p>Can be used to display the word over the status bars.</p>
 */
public class HintGroup extends b.a.a.h.a.e_2 implements D.a_2 {
    private b.a.a.h.a.b.j.a_2 labelStyle;
    private Runnable resetTask, finishTask;
    private b.a.a.h.a.a.d_2 delayAction;
    private RangeAction scaleAction;
    private TimedAction timedAction;
    private b.a.a.h.a.a.o runnableAction;
    private b.a.a.h.a.a.q sequenceAction;
    private b.a.a.h.a.b.g background;
    public b.a.a.h.a.b.j label;
    public BoardCell cell;
    Runnable onFinish;
    LevelModel screen;
    boolean animated;

    public HintGroup() {
        super();
        labelStyle = new b.a.a.h.a.b.j.a_2(BoardCell.primaryStyle);
        resetTask = new ResetRunnable(this);
        finishTask = new FinishRunnable(this);
        background = new b.a.a.h.a.b.g(Fonts.hintTile);
        b(background);
        label = new b.a.a.h.a.b.j("", labelStyle);
        b(label);
    }

    /**
     * Sets the label text, scales the background accordingly and scales the
     * group relative to the label.
     *
     * @param hint     The word to be shown.
     * @param color    The background tint.
     * @param duration The value divided by the label size to get the group scale.
     * @param assetLoader Used to find the glyph size.
     */
    public void showWord(CharSequence hint, b.a.a.e.b_2 color, float duration, AssetLoader assetLoader) {
        label.a(hint);
        background.a(color);
        float width = label.o();
        if (cell != null) {
            f layout = Pools.obtain(f.class);
            layout.setText(assetLoader.get(AssetLoader.letterFont, d_2.class), hint);
            float size = cell.B() * BoardCell.iconScale * 0.55f / layout.c;
            label.n(size);
        }
        float cellSize;
        if (cell != null)
            cellSize = cell.L() * BoardCell.iconScale;
        else cellSize = label.o();
        e(cellSize, cellSize);
        background.e(L(), B());
        background.c(1);
        label.l((L() - label.q()) * 0.5f);
        label.m(label.o() * 0.5f);
        h(duration / width);
    }

    /**
     * Moves the word over a cell in the given screen after the specified delay
     * and hands the finish listener to the cell.
     *
     * @param screen   The word screen.
     * @param delay    The amount of time to wait before showing the hint.
     * @param yOffset  The offset added to both coordinates of the cell position.
     * @param onFinish A Runnable handed to the cell once the hint has finished moving.
     */
    public void showHint(LevelModel screen, float delay, float yOffset, Runnable onFinish) {
        this.screen = screen;
        this.onFinish = onFinish;
        if (delayAction == null) delayAction = new b.a.a.h.a.a.d_2();
        else delayAction.reset();
        delayAction.c(delay);
        float start = H();
        float end = cell.B() * BoardCell.iconScale / B();
        if (scaleAction == null) scaleAction = new RangeAction(this, start, end);
        else {
            scaleAction.reset();
            scaleAction.from = start;
            scaleAction.to = end;
        }
        Vector2 dest = cell.resetTempVector();
        dest.d = dest.d + yOffset;
        dest.e = dest.e + yOffset;
        scaleAction.a(dest.d, dest.e);
        scaleAction.b(0.25f);
        scaleAction.a(Interpolations.smooth);
        if (runnableAction == null) runnableAction = new b.a.a.h.a.a.o();
        else runnableAction.reset();
        runnableAction.a(resetTask);
        if (sequenceAction == null) sequenceAction = new b.a.a.h.a.a.q();
        else sequenceAction.reset();
        sequenceAction.a(delayAction);
        sequenceAction.a(scaleAction);
        sequenceAction.a(runnableAction);
        a(sequenceAction);
    }

    /**
     * Moves the hint on a curve from the given position to the destination after a delay,
     * where the scale will finally reach the given value.
     * @param screen The game screen.
     * @param delay The animation start delay.
     * @param position The current position to be shown.
     * @param width Destination x.
     * @param height Destination y.
     * @param targetAlpha The target scale value.
     * @param animated Whether to update the status bar after the animation completes.
     */
    public void showHintAt(LevelModel screen, float delay, Vector2 position, float width, float height, float targetAlpha, boolean animated) {
        this.screen = screen;
        this.animated = animated;
        float cellSize = screen.game.statusBar.L() * 0.5f;
        e(cellSize, cellSize);
        if (delayAction == null) delayAction = new b.a.a.h.a.a.d_2();
        else delayAction.reset();
        delayAction.c(delay);
        if(timedAction == null) timedAction = new AlphaAction(this, targetAlpha);
        else timedAction.reset();
		timedAction.setStart(position.d, position.e);
        timedAction.setFirstControl((position.d - width) * 0.5f + width, position.e * 1.5f);
        timedAction.setSecondControl(width, height * 1.5f);
        timedAction.setEnd(width, height);
        timedAction.b(0.3f);
        timedAction.a(Interpolations.smooth);
        if(runnableAction == null) runnableAction = new b.a.a.h.a.a.o();
        else runnableAction.reset();
        runnableAction.a(finishTask);
        if(sequenceAction == null) sequenceAction = new b.a.a.h.a.a.q();
        else sequenceAction.reset();
        sequenceAction.a(delayAction);
        sequenceAction.a(timedAction);
        sequenceAction.a(runnableAction);
        a(sequenceAction);
    }

    @Override
    public void reset() {
        cell = null;
        h(1);
    }
}

package word.game.board.widget;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import word.game.pool.Pools;
import word.game.anim.Interpolations;
import word.game.anim.BezierMoveAction;
import word.game.assets.AssetLoader;
import word.game.tasks.LevelModel;
import word.game.assets.NinePatches;

/**
 * Word tile that is shown over cells to display their solutions.
 *
 * <p>Can be used to display the word over the status bars.</p>
 */
public class FlyingLetter extends Group implements Pool.Poolable {
    private Label.LabelStyle labelStyle;
    private Runnable revealTask, finishTask;
    private DelayAction delayAction;
    private RangeAction scaleAction;
    private BezierMoveAction curveAction;
    private RunnableAction runnableAction;
    private SequenceAction sequenceAction;
    private Image background;
    public Label label;
    public BoardCell cell;
    Runnable onFinish;
    LevelModel model;
    boolean updatesStatusBar;

    /**
     * The two runnables are created once and reused each time the pooled letter flies.
     */
    public FlyingLetter() {
        super();
        labelStyle = new Label.LabelStyle(BoardCell.primaryStyle);
        revealTask = new RevealCellRunnable(this);
        finishTask = new FinishRunnable(this);
        background = new Image(NinePatches.hintTile);
        addActor(background);
        label = new Label("", labelStyle);
        addActor(label);
    }

    /**
     * Sets the label text, scales the background accordingly and scales the
     * group relative to the label.
     *
     * @param letter       The word to be shown.
     * @param color        The background tint.
     * @param targetHeight The value divided by the label size to get the group scale.
     * @param assetLoader Used to find the glyph size.
     */
    public void showWord(CharSequence letter, Color color, float targetHeight, AssetLoader assetLoader) {
        label.setText(letter);
        background.setColor(color);
        // Read before setFontScale changes it, so the group scale below is based on the unscaled
        // label height.
        float labelHeight = label.getPrefHeight();
        if (cell != null) {
            GlyphLayout layout = Pools.obtain(GlyphLayout.class);
            layout.setText(assetLoader.get(AssetLoader.letterFont, BitmapFont.class), letter);
            // The font scale makes the glyph 55% of the cell icon height; e.g. cell height 100,
            // iconScale 0.8 and glyph height 40 give 1.1.
            float size = cell.getHeight() * BoardCell.iconScale * 0.55f / layout.height;
            label.setFontScale(size);
        }
        float cellSize;
        // Without a cell the tile is a square as tall as the label.
        if (cell != null)
            cellSize = cell.getWidth() * BoardCell.iconScale;
        else cellSize = label.getPrefHeight();
        setSize(cellSize, cellSize);
        background.setSize(getWidth(), getHeight());
        background.setOrigin(Align.center);
        label.setX((getWidth() - label.getPrefWidth()) * 0.5f);
        label.setY(label.getPrefHeight() * 0.5f);
        // The scale maps the unscaled label height to targetHeight; e.g. 40 to 20 gives 0.5.
        setScale(targetHeight / labelHeight);
    }

    /**
     * Moves the word over a cell in the given screen after the specified delay
     * and hands the finish listener to the cell.
     *
     * @param model    The level model.
     * @param delay    The amount of time to wait before showing the hint.
     * @param offset   The offset added to both coordinates of the cell position.
     * @param onFinish A Runnable handed to the cell once the hint has finished moving.
     */
    public void flyToCell(LevelModel model, float delay, float offset, Runnable onFinish) {
        // Kept for RevealCellRunnable, which reads model and onFinish when the sequence ends.
        this.model = model;
        this.onFinish = onFinish;
        // Actions are reused across pool cycles and reset before they are reconfigured.
        if (delayAction == null) delayAction = new DelayAction();
        else delayAction.reset();
        delayAction.setDuration(delay);
        float start = getScaleX();
        // Requires cell to be set, unlike showWord. The end scale makes the tile's height equal to
        // the cell icon height.
        float end = cell.getHeight() * BoardCell.iconScale / getHeight();
        if (scaleAction == null) scaleAction = new RangeAction(this, start, end);
        else {
            scaleAction.reset();
            scaleAction.from = start;
            scaleAction.to = end;
        }
        Vector2 dest = cell.stagePosition();
        dest.x = dest.x + offset;
        dest.y = dest.y + offset;
        scaleAction.setPosition(dest.x, dest.y);
        scaleAction.setDuration(0.25f);
        scaleAction.setInterpolation(Interpolations.smooth);
        if (runnableAction == null) runnableAction = new RunnableAction();
        else runnableAction.reset();
        runnableAction.setRunnable(revealTask);
        // Resetting the sequence empties it, so the three actions are not appended a second time.
        if (sequenceAction == null) sequenceAction = new SequenceAction();
        else sequenceAction.reset();
        sequenceAction.addAction(delayAction);
        sequenceAction.addAction(scaleAction);
        sequenceAction.addAction(runnableAction);
        addAction(sequenceAction);
    }

    /**
     * Moves the hint on a curve from the given position to the destination after a delay,
     * where the scale will finally reach the given value.
     * @param model The level model.
     * @param delay The animation start delay.
     * @param position The current position to be shown.
     * @param destX Destination x.
     * @param destY Destination y.
     * @param targetScale The target scale value.
     * @param updatesStatusBar Whether to update the status bar after the animation completes.
     */
    public void flyTo(LevelModel model, float delay, Vector2 position, float destX, float destY, float targetScale, boolean updatesStatusBar) {
        this.model = model;
        this.updatesStatusBar = updatesStatusBar;
        // Requires model.hintBar.statusBar. The tile is a square half as wide as the status bar.
        float cellSize = model.hintBar.statusBar.getWidth() * 0.5f;
        setSize(cellSize, cellSize);
        if (delayAction == null) delayAction = new DelayAction();
        else delayAction.reset();
        delayAction.setDuration(delay);
        if(curveAction == null) curveAction = new CurveScaleAction(this, targetScale);
        else curveAction.reset();
		curveAction.setStart(position.x, position.y);
        // The first control point sits halfway between start and destination in x, at 1.5 times
        // the start y. The second sits over the destination at 1.5 times its y. With start (100,
        // 200) and destination (300, 400) they are (200, 300) and (300, 600).
        curveAction.setFirstControl((position.x - destX) * 0.5f + destX, position.y * 1.5f);
        curveAction.setSecondControl(destX, destY * 1.5f);
        curveAction.setEnd(destX, destY);
        curveAction.setDuration(0.3f);
        curveAction.setInterpolation(Interpolations.smooth);
        if(runnableAction == null) runnableAction = new RunnableAction();
        else runnableAction.reset();
        runnableAction.setRunnable(finishTask);
        if(sequenceAction == null) sequenceAction = new SequenceAction();
        else sequenceAction.reset();
        sequenceAction.addAction(delayAction);
        sequenceAction.addAction(curveAction);
        sequenceAction.addAction(runnableAction);
        addAction(sequenceAction);
    }

    @Override
    public void reset() {
        // With cell cleared, the next showWord sizes the tile from the label.
        cell = null;
        setScale(1);
    }
}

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
import word.game.anim.TimedAction;
import word.game.assets.AssetLoader;
import word.game.tasks.LevelModel;
import word.game.assets.Fonts;

/**
 * Word tile that is shown over cells to display their solutions.
 *
 * <p>Can be used to display the word over the status bars.</p>
 */
public class HintGroup extends Group implements Pool.Poolable {
    private Label.LabelStyle labelStyle;
    private Runnable resetTask, finishTask;
    private DelayAction delayAction;
    private RangeAction scaleAction;
    private TimedAction timedAction;
    private RunnableAction runnableAction;
    private SequenceAction sequenceAction;
    private Image background;
    public Label label;
    public BoardCell cell;
    Runnable onFinish;
    LevelModel screen;
    boolean animated;

    public HintGroup() {
        super();
        labelStyle = new Label.LabelStyle(BoardCell.primaryStyle);
        resetTask = new ResetRunnable(this);
        finishTask = new FinishRunnable(this);
        background = new Image(Fonts.hintTile);
        addActor(background);
        label = new Label("", labelStyle);
        addActor(label);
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
    public void showWord(CharSequence hint, Color color, float duration, AssetLoader assetLoader) {
        label.setText(hint);
        background.setColor(color);
        float width = label.getPrefHeight();
        if (cell != null) {
            GlyphLayout layout = Pools.obtain(GlyphLayout.class);
            layout.setText(assetLoader.get(AssetLoader.letterFont, BitmapFont.class), hint);
            float size = cell.getHeight() * BoardCell.iconScale * 0.55f / layout.height;
            label.setFontScale(size);
        }
        float cellSize;
        if (cell != null)
            cellSize = cell.getWidth() * BoardCell.iconScale;
        else cellSize = label.getPrefHeight();
        setSize(cellSize, cellSize);
        background.setSize(getWidth(), getHeight());
        background.setOrigin(Align.center);
        label.setX((getWidth() - label.getPrefWidth()) * 0.5f);
        label.setY(label.getPrefHeight() * 0.5f);
        setScale(duration / width);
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
        if (delayAction == null) delayAction = new DelayAction();
        else delayAction.reset();
        delayAction.setDuration(delay);
        float start = getScaleX();
        float end = cell.getHeight() * BoardCell.iconScale / getHeight();
        if (scaleAction == null) scaleAction = new RangeAction(this, start, end);
        else {
            scaleAction.reset();
            scaleAction.from = start;
            scaleAction.to = end;
        }
        Vector2 dest = cell.resetTempVector();
        dest.x = dest.x + yOffset;
        dest.y = dest.y + yOffset;
        scaleAction.setPosition(dest.x, dest.y);
        scaleAction.setDuration(0.25f);
        scaleAction.setInterpolation(Interpolations.smooth);
        if (runnableAction == null) runnableAction = new RunnableAction();
        else runnableAction.reset();
        runnableAction.setRunnable(resetTask);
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
        float cellSize = screen.game.statusBar.getWidth() * 0.5f;
        setSize(cellSize, cellSize);
        if (delayAction == null) delayAction = new DelayAction();
        else delayAction.reset();
        delayAction.setDuration(delay);
        if(timedAction == null) timedAction = new AlphaAction(this, targetAlpha);
        else timedAction.reset();
		timedAction.setStart(position.x, position.y);
        timedAction.setFirstControl((position.x - width) * 0.5f + width, position.y * 1.5f);
        timedAction.setSecondControl(width, height * 1.5f);
        timedAction.setEnd(width, height);
        timedAction.setDuration(0.3f);
        timedAction.setInterpolation(Interpolations.smooth);
        if(runnableAction == null) runnableAction = new RunnableAction();
        else runnableAction.reset();
        runnableAction.setRunnable(finishTask);
        if(sequenceAction == null) sequenceAction = new SequenceAction();
        else sequenceAction.reset();
        sequenceAction.addAction(delayAction);
        sequenceAction.addAction(timedAction);
        sequenceAction.addAction(runnableAction);
        addAction(sequenceAction);
    }

    @Override
    public void reset() {
        cell = null;
        setScale(1);
    }
}

/*
 * Dims the screen during the hint ability and shows a single "back" button. show() pushes the
 * overlay onto the screen's dialog stack and fades it in, then ShowHintRunnable enables touch and
 * shows the hint toast. hide() can be called from the button, from isDone or by a caller; it
 * removes the toast, ends board selecting and fades out. HideHintRunnable then re-enables touch,
 * removes the overlay and runs the stored onDone task. The fade actions and runnables are built
 * once and reset on every show or hide so they can be reused.
 */
package word.game.board.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import word.game.effect.Finishable;
import word.game.flow.GameScreen;
import word.game.level.Backdrop;
import word.game.level.CaptionActor;
import word.game.effect.UiUtils;
import word.game.platform.Localization;

/**
 * Overlay that gets shown when using the hint ability.
 */
public class HintOverlay extends Backdrop implements Finishable {
    CrosswordBoard board;
    CaptionActor hintLabel;
    private Action fadeInAlpha;
    private RunnableAction fadeInDone;
    private SequenceAction fadeInSeq;
    private Runnable showHintTask;
    private Action fadeOutAlpha;
    private RunnableAction fadeOutDone;
    private SequenceAction fadeOutSeq;
    private Runnable hideHintTask;
    /**
     * Set by hide and read by HideHintRunnable once the fade-out ends; null means no extra task
     * runs.
     */
    Runnable onDone;
    private GameScreen screen;

    public HintOverlay(float width, float height, TextureRegion region,
                       Actor anchor, CrosswordBoard board, GameScreen screen) {
        super(width, height);
        fadeInAlpha = Actions.fadeIn(0.3f);
        fadeInDone = new RunnableAction();
        fadeInSeq = new SequenceAction();
        showHintTask = new ShowHintRunnable(this);
        fadeOutAlpha = Actions.fadeOut(0.3f);
        fadeOutDone = new RunnableAction();
        fadeOutSeq = new SequenceAction();
        hideHintTask = new HideHintRunnable(this);
        this.board = board;
        this.screen = screen;
        Button.ButtonStyle buttonStyle = new ImageButton.ImageButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(region);
        Button actor = new Button(buttonStyle);
        actor.setPosition(anchor.getX(), anchor.getY());
        addActor(actor);
        UiUtils.caption(actor, Localization.getText("back"), Align.center, screen.game.assets);
        Color color = getColor();
        // Alpha starts at 0 so the overlay stays invisible until the fade-in from show() runs.
        color.a = 0;
        setColor(color);
        actor.addListener(new HintClickListener(this));
    }

    /**
     * Runs the fade out animation and adds the given runnable as listener.
     *
     * @param onDone The finish task.
     */
    public void hide(Runnable onDone) {
        if (hintLabel != null) {
            hintLabel.remove();
            hintLabel = null;
        }

        // With selecting off, cell taps go back to showing definitions instead of choosing a cell.
        board.setSelecting(false);
        fadeOutAlpha.reset();
        fadeOutDone.reset();
        // Resetting the sequence empties its action list, so the two steps below are added fresh
        // rather than piling up across repeated hides.
        fadeOutSeq.reset();
        fadeOutDone.setRunnable(hideHintTask);
        fadeOutSeq.addAction(fadeOutAlpha);
        fadeOutSeq.addAction(fadeOutDone);
        // The task is stored before the sequence starts, so it is already in place when the
        // fade-out finishes.
        this.onDone = onDone;
        addAction(fadeOutSeq);
    }

    public void pushTo(GameScreen screen) {
        screen.dialogStack.push(this);
    }

    public void show() {
        pushTo(screen);
        fadeInAlpha.reset();
        fadeInDone.reset();
        fadeInSeq.reset();
        fadeInDone.setRunnable(showHintTask);
        fadeInSeq.addAction(fadeInAlpha);
        fadeInSeq.addAction(fadeInDone);
        addAction(fadeInSeq);
    }

    /**
     * Hiding only starts the fade-out; the method returns true at once while the animation keeps
     * running.
     */
    @Override
    public boolean isDone() {
        hide(null);
        return true;
    }
}

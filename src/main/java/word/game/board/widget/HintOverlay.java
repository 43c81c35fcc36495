package word.game.board.widget;

import word.game.effect.Finishable;
import word.game.flow.GameScreen;
import word.game.level.Backdrop;
import word.game.level.CaptionActor;

/**
 * Overlay that gets shown when using the hint ability.
 */
public class HintOverlay extends Backdrop implements Finishable {
    CrosswordBoard board;
    CaptionActor hintLabel;
    private com.badlogic.gdx.scenes.scene2d.Action fadeInAlpha;
    private com.badlogic.gdx.scenes.scene2d.actions.RunnableAction fadeInDelay;
    private com.badlogic.gdx.scenes.scene2d.actions.SequenceAction fadeInSeq;
    private Runnable showHintTask;
    private com.badlogic.gdx.scenes.scene2d.Action fadeOutAlpha;
    private com.badlogic.gdx.scenes.scene2d.actions.RunnableAction fadeOutDelay;
    private com.badlogic.gdx.scenes.scene2d.actions.SequenceAction fadeOutSeq;
    private Runnable hideHintTask;
    Runnable onDone;
    private GameScreen stage;

    public HintOverlay(float width, float height, com.badlogic.gdx.graphics.g2d.TextureRegion region,
                       com.badlogic.gdx.scenes.scene2d.Actor anchor, CrosswordBoard board, GameScreen screen) {
        super(width, height);
        fadeInAlpha = com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn(0.3f);
        fadeInDelay = new com.badlogic.gdx.scenes.scene2d.actions.RunnableAction();
        fadeInSeq = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        showHintTask = new ShowHintRunnable(this);
        fadeOutAlpha = com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(0.3f);
        fadeOutDelay = new com.badlogic.gdx.scenes.scene2d.actions.RunnableAction();
        fadeOutSeq = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        hideHintTask = new HideHintRunnable(this);
        this.board = board;
        this.stage = screen;
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle imageData = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle();
        imageData.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(region);
        com.badlogic.gdx.scenes.scene2d.Actor actor = new com.badlogic.gdx.scenes.scene2d.ui.Button(imageData);
        actor.setPosition(anchor.getX(), anchor.getY());
        addActor(actor);
        com.badlogic.gdx.graphics.Color color = getColor();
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

        board.setBusy(false);
        fadeOutAlpha.reset();
        fadeOutDelay.reset();
        fadeOutSeq.reset();
        fadeOutDelay.setRunnable(hideHintTask);
        fadeOutSeq.addAction(fadeOutAlpha);
        fadeOutSeq.addAction(fadeOutDelay);
        this.onDone = onDone;
        addAction(fadeOutSeq);
    }

    public void pushTo(GameScreen screen) {
        screen.wordStack.push(this);
    }

    public void show() {
        pushTo(stage);
        fadeInAlpha.reset();
        fadeInDelay.reset();
        fadeInSeq.reset();
        fadeInDelay.setRunnable(showHintTask);
        fadeInSeq.addAction(fadeInAlpha);
        fadeInSeq.addAction(fadeInDelay);
        addAction(fadeInSeq);
    }

    @Override
    public boolean isDone() {
        hide(null);
        return true;
    }
}

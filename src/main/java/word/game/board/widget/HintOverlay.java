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
    private b.a.a.h.a.a_2 fadeInAlpha;
    private b.a.a.h.a.a.o fadeInDelay;
    private b.a.a.h.a.a.q fadeInSeq;
    private Runnable showHintTask;
    private b.a.a.h.a.a_2 fadeOutAlpha;
    private b.a.a.h.a.a.o fadeOutDelay;
    private b.a.a.h.a.a.q fadeOutSeq;
    private Runnable hideHintTask;
    Runnable onDone;
    private GameScreen stage;

    public HintOverlay(float width, float height, com.badlogic.gdx.graphics.g2d.q region,
                       b.a.a.h.a.b_2 anchor, CrosswordBoard board, GameScreen screen) {
        super(width, height);
        fadeInAlpha = b.a.a.h.a.a.a_2.c(0.3f);
        fadeInDelay = new b.a.a.h.a.a.o();
        fadeInSeq = new b.a.a.h.a.a.q();
        showHintTask = new ShowHintRunnable(this);
        fadeOutAlpha = b.a.a.h.a.a.a_2.d(0.3f);
        fadeOutDelay = new b.a.a.h.a.a.o();
        fadeOutSeq = new b.a.a.h.a.a.q();
        hideHintTask = new HideHintRunnable(this);
        this.board = board;
        this.stage = screen;
        b.a.a.h.a.b.c_2.a_2 imageData = new b.a.a.h.a.b.h.a_2();
        imageData.a = new b.a.a.h.a.c.p(region);
        b.a.a.h.a.b_2 actor = new b.a.a.h.a.b.c_2(imageData);
        actor.c(anchor.M(), anchor.N());
        b(actor);
        b.a.a.e.b_2 color = k();
        color.M = 0;
        a(color);
        actor.b(new HintClickListener(this));
    }

    /**
     * Runs the fade out animation and adds the given runnable as listener.
     *
     * @param onDone The finish task.
     */
    public void hide(Runnable onDone) {
        if (hintLabel != null) {
            hintLabel.R();
            hintLabel = null;
        }

        board.setBusy(false);
        fadeOutAlpha.reset();
        fadeOutDelay.reset();
        fadeOutSeq.reset();
        fadeOutDelay.a(hideHintTask);
        fadeOutSeq.a(fadeOutAlpha);
        fadeOutSeq.a(fadeOutDelay);
        this.onDone = onDone;
        a(fadeOutSeq);
    }

    public void pushTo(GameScreen screen) {
        screen.wordStack.push(this);
    }

    public void show() {
        pushTo(stage);
        fadeInAlpha.reset();
        fadeInDelay.reset();
        fadeInSeq.reset();
        fadeInDelay.a(showHintTask);
        fadeInSeq.a(fadeInAlpha);
        fadeInSeq.a(fadeInDelay);
        a(fadeInSeq);
    }

    @Override
    public boolean isDone() {
        hide(null);
        return true;
    }
}

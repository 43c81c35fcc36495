package word.game.level.tutorial;

import word.game.flow.LevelScreen;

/**
 * Points at a button of the level screen; using that button completes the tutorial.
 */
public class HintTutorial extends TutorialOverlay {

    private LevelScreen level;
    private b.a.a.h.a.c.e_2 targetListener = new TargetUsedListener(this);

    public HintTutorial(LevelScreen screen) {
        super(screen);
        this.level = screen;
    }

    @Override
    public void pointAt(b.a.a.h.a.b_2 actor, TutorialStyle style) {
        if (target != null) target.c(targetListener);
        super.pointAt(actor, style);
        actor.b(targetListener);
    }

    final void onTargetUsed() {
        runOnFinish();
        if (level.overlay == this) {
            level.completeHintTutorial();
        } else {
            dismiss(null, true);
        }
    }

    @Override
    public void dismiss(Runnable onDone, boolean fade) {
        if (target != null) target.c(targetListener);
        super.dismiss(onDone, fade);
    }
}

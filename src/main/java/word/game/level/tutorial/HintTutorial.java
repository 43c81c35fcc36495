/*
 * Completes when the actor it points at fires a change event. A TargetUsedListener is moved onto
 * each new target and taken off on dismiss. On use it runs onFinish, then has the level screen
 * complete the hint tutorial if this is its current overlay, or else fades itself out.
 */
package word.game.level.tutorial;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import word.game.flow.LevelScreen;

/**
 * Points at a button of the level screen; using that button completes the tutorial.
 */
public class HintTutorial extends TutorialOverlay {

    private LevelScreen level;
    private ChangeListener targetListener = new TargetUsedListener(this);

    public HintTutorial(LevelScreen screen) {
        super(screen);
        this.level = screen;
    }

    @Override
    public void pointAt(Actor actor, TutorialStyle style) {
        // The old target loses the listener before super.pointAt replaces target.
        if (target != null) target.removeListener(targetListener);
        super.pointAt(actor, style);
        actor.addListener(targetListener);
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
        if (target != null) target.removeListener(targetListener);
        super.dismiss(onDone, fade);
    }
}

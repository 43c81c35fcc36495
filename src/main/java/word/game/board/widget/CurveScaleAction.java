package word.game.board.widget;

import word.game.anim.BezierMoveAction;
import word.game.effect.RangeMapper;

/**
 * Internal action to update the FlyingLetter scale on every frame while it moves along its path.
 */
class CurveScaleAction extends BezierMoveAction {
    final FlyingLetter group;
    final float targetScale;

    CurveScaleAction(FlyingLetter hintGroup, float targetScale) {
        super();
        this.group = hintGroup;
        this.targetScale = targetScale;
    }

    /**
     * Update the FlyingLetter scale for the given percentage.
     *
     * @param percent A value between 0 and 1 indicating the progress of the action.
     */
    @Override
    protected void update(float percent) {
        super.update(percent);
        // Scale always runs from 1 at the start to targetScale at the end, whatever the current
        // scale is; e.g. targetScale 0.5 at percent 0.5 gives 0.75.
        float v = RangeMapper.remap(percent, 0, 1, 1, targetScale);
        group.setScale(v);
    }
}

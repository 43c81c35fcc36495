package word.game.board.widget;

import word.game.anim.TimedAction;
import word.game.effect.RangeMapper;

/**
 * Internal action to update the HintGroup scale on every frame while it moves along its path.
 */
class AlphaAction extends TimedAction {
    final HintGroup group;
    final float target;

    AlphaAction(HintGroup hintGroup, float targetAlpha) {
        super();
        this.group = hintGroup;
        this.target = targetAlpha;
    }

    /**
     * Update the HintGroup scale for the given percentage.
     *
     * @param percent A value between 0 and 1 indicating the progress of the action.
     */
    @Override
    protected void update(float percent) {
        super.update(percent);
        float v = RangeMapper.remap(percent, 0, 1, 1, target);
        group.setScale(v);
    }
}

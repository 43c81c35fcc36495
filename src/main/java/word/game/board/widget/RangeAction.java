/*
 * Moves a FlyingLetter as a normal MoveToAction and scales it on every frame. The interpolated
 * progress, from 0 to 1, is passed through RangeMapper onto the from..to range to set the scale.
 */
package word.game.board.widget;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

import word.game.effect.RangeMapper;

/**
 * Internal action to update the FlyingLetter on every frame while moving.
 */
class RangeAction extends MoveToAction {
    final FlyingLetter group;
    float from, to;

    RangeAction(FlyingLetter hintGroup, float from, float to) {
        super();
        this.group = hintGroup;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void update(float percent) {
        super.update(percent);
        float v = RangeMapper.remap(percent, 0, 1, from, to);
        group.setScale(v);
    }
}

package word.game.board.widget;

import word.game.effect.RangeMapper;

/**
 * Internal action to update the HintGroup on every frame while moving.
 */
class RangeAction extends b.a.a.h.a.a.i {
    final HintGroup group;
    float from, to;

    RangeAction(HintGroup hintGroup, float from, float to) {
        super();
        this.group = hintGroup;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void c(float percent) {
        super.c(percent);
        float v = RangeMapper.remap(percent, 0, 1, from, to);
        group.h(v);
    }
}

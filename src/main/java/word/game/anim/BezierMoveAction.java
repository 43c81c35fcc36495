/*
 * A timed scene2d action that moves its target along a cubic Bezier curve. The start, the two
 * control points and the end all come from the setters, not from the target, so they must be set
 * before the action runs.
 */
package word.game.anim;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves the target along a cubic Bezier curve: from the start point, pulled by two control points, to the end point.
 */
public class BezierMoveAction extends TemporalAction {
    private float startX, startY;
    private float firstControlX, firstControlY;
    private float secondControlX, secondControlY;
    private float endX, endY;
    /**
     * The last computed position, left visible to subclasses.
     */
    protected float currentX, currentY;

    public void setStart(float x, float y) {
        startX = x;
        startY = y;
    }

    public void setFirstControl(float x, float y) {
        firstControlX = x;
        firstControlY = y;
    }

    public void setSecondControl(float x, float y) {
        secondControlX = x;
        secondControlY = y;
    }

    public void setEnd(float x, float y) {
        endX = x;
        endY = y;
    }

    @Override
    protected void update(float percent) {
        // Cubic Bernstein weights that always sum to 1. At percent 0.5 they are 0.125, 0.375,
        // 0.375 and 0.125. Percent 0 puts the target on the start point and percent 1 on the end
        // point.
        float rest = 1 - percent;
        float w0 = rest * rest * rest;
        float w1 = 3 * rest * rest * percent;
        float w2 = 3 * rest * percent * percent;
        float w3 = percent * percent * percent;
        currentX = w0 * startX + w1 * firstControlX + w2 * secondControlX + w3 * endX;
        currentY = w0 * startY + w1 * firstControlY + w2 * secondControlY + w3 * endY;
        target.setPosition(currentX, currentY);
    }
}

/*
 * Each advance call places a point at the current angle and radius, then cuts the radius by 10%
 * and picks a new random angle. Once the radius falls below 2, reset restores the start radius and
 * clears running, which isFinished reports. The center is only ever set to zero, so the points are
 * offsets around the origin.
 */
package word.game.effect;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

// Produces positions on a shrinking circle around a center point
public class OrbitPath
{
    private float centerX;
    private float centerY;

    private float startRadius;
    private float radius;
    private float angle;

    private float offsetX;
    private float offsetY;

    private boolean running = false;
    /**
     * One Vector2 is reused and returned by every advance call, so callers holding it see it
     * change.
     */
    private Vector2 position = new Vector2();

    private void restart(float newRadius)
    {
        centerX = 0;
        centerY = 0;
        startRadius = newRadius;

        offsetX = 0;
        offsetY = 0;
        position.x = 0;
        position.y = 0;

        reset();
    }

    private void updateOffset()
    {
        offsetX = MathUtils.cos(angle) * radius;
        offsetY = MathUtils.sin(angle) * radius;
    }

    private void updatePosition()
    {
        position.x = centerX + offsetX;
        position.y = centerY + offsetY;
    }

    /**
     * Starting at radius 10, calls use radii 10, 9, 8.1 and so on. The 17th call meets about 1.85,
     * resets and returns the center, since reset overwrites the shared position.
     */
    private void shrink()
    {
        if (radius < 2)
        {
            reset();
        }
        else
        {
            // Sets running even if start was never called, so advance alone starts the path.
            running = true;
            radius *= 0.9f;
            angle = MathUtils.random(1, 360);
        }

    }

    private void randomizeAngle()
    {
        angle = MathUtils.random(MathUtils.PI2);
    }

    public Vector2 advance()
    {
        updateOffset();

        updatePosition();

        shrink();

        return position;
    }

    public void start(float newRadius)
    {
        restart(newRadius);
        running = true;
    }

    public boolean isFinished()
    {
        return !running;
    }

    /**
     * Keeps startRadius, so a later advance repeats the same shrinking sequence from the top.
     */
    public void reset()
    {
        radius = startRadius;
        running = false;
        randomizeAngle();
        position.x = centerX;
        position.y = centerY;
    }
}

package word.game.effect;

import com.badlogic.gdx.math.t;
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

    private boolean done = false;
    private Vector2 position = new Vector2();

    private void restart(float newRadius)
    {
        centerX = 0;
        centerY = 0;
        startRadius = newRadius;

        offsetX = 0;
        offsetY = 0;
        position.d = 0;
        position.e = 0;

        reset();
    }

    private void updateOffset()
    {
        offsetX = t.a(angle) * radius;
        offsetY = t.d(angle) * radius;
    }

    private void updatePosition()
    {
        position.d = centerX + offsetX;
        position.e = centerY + offsetY;
    }

    private void shrink()
    {
        if (radius < 2)
        {
            reset();
        }
        else
        {
            done = true;
            radius *= 0.9f;
            angle = t.a(1, 360);
        }

    }

    private void randomizeAngle()
    {
        angle = t.c(6.283185f);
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
        done = true;
    }

    public boolean isFinished()
    {
        return !done;
    }

    public void reset()
    {
        radius = startRadius;
        done = false;
        randomizeAngle();
        position.d = centerX;
        position.e = centerY;
    }
}

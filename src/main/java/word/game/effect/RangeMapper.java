/*
 * Maps a value linearly from one range onto another, with no clamping.
 */
package word.game.effect;

public class
RangeMapper
{
    /**
     * remap(5, 0, 10, 100, 200) gives 0.5 * 100 + 100 = 150. Values outside the input range
     * extrapolate, and equal input bounds divide by zero, giving Infinity or NaN.
     */
    public static float remap(float value, float inputMin, float inputMax, float outputMin, float outputMax)
    {
        return (value - inputMin) / (inputMax - inputMin) * (outputMax - outputMin) + outputMin;
    }
}

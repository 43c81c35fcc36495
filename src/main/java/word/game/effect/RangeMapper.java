package word.game.effect;

public class
RangeMapper
{
    public static float remap(float inDim, float inputMin, float inputMax, float outputMin, float outputMax)
    {
        return (inDim - inputMin) / (inputMax - inputMin) * (outputMax - outputMin) + outputMin;
    }
}

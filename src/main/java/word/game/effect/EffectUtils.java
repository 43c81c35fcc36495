package word.game.effect;

import b.a.a.g_2;
import b.a.a.h.a.a.a_2;
import b.a.a.h.a.a.j;
import b.a.a.h.a.a.q;
import b.a.a.h.a.b_2;
import word.game.anim.Interpolations;

public class EffectUtils
{
    public static void applyTint(b_2 source)
    {
        source.a(a_2.a(new q(a_2.c(0.95f, 0.95f, 1.0f), a_2.c(1.0f, 1.0f, 1.0f))));
    }

    public static void pulseEffect(b_2 source, float inTime, float holdTime, Runnable callFinish)
    {
        if (source != null && source.P())
        {
            j sequence = new q();

            sequence.a(b.a.a.h.a.a.a_2.b(inTime));
            sequence.a(b.a.a.h.a.a.a_2.c(0, 0, 0.3f, Interpolations.shrink));

            if (holdTime > 0)
                sequence.a(b.a.a.h.a.a.a_2.b(holdTime));

            if (callFinish != null)
                sequence.a(b.a.a.h.a.a.a_2.a(callFinish));

            source.a(sequence);
        }
    }

    public static void hideEffect(b_2 source, float inTime, Runnable callFinish)
    {
        if (source != null && source.P())
        {
            source.h(0f);
            j sequence = new q();
            sequence.a(b.a.a.h.a.a.a_2.b(inTime));
            sequence.a(b.a.a.h.a.a.a_2.c(1, 1, 0.3f, Interpolations.grow));

            if (callFinish != null)
                sequence.a(b.a.a.h.a.a.a_2.a(callFinish));

            source.a(sequence);
        }
    }

    // A wobble action of its own for each target
    public static void wobbleEffect(b_2 source, boolean horizontal, float width, Runnable callback)
    {
        WobbleAction wobbleAction = new WobbleAction();

        wobbleAction.configure(source, horizontal, width, callback);

        source.a(wobbleAction);
    }

    public static void flashEffect(b_2 source, float inTime, Runnable callFinish)
    {
        EffectUtils.pulseEffect(source, inTime, 0, callFinish);
    }

    public static boolean isNarrowScreen()
    {
        float ratio = (float)g_2.b.getHeight() / (float)g_2.b.getWidth();

        boolean isNarrow = false;

        if (ratio < 1.43f)
            isNarrow = true;

        return isNarrow;
    }

}

package word.game.effect;

import b.a.a.h.a.a.i;
import b.a.a.h.a.a.o;
import b.a.a.h.a.a.q;
import b.a.a.h.a.b_2;

// Moves the target back and forth with shrinking amplitude, then back to its start
public class WobbleAction extends q
{
    private i moveLeftWide;
    private i moveRightWide;
    private i moveLeftMid;
    private i moveRightMid;
    private i moveLeftNarrow;
    private i moveRightNarrow;
    private i moveCenter;
    private b.a.a.h.a.a.b_2 delayAction;
    private o callbackAction;

    public void configure(b_2 target, boolean horizontal, float width, Runnable callbackAction)
    {
        float startX = target.M();
        float startY = target.N();

        this.reset();

        if (moveLeftWide == null) moveLeftWide = new i(); else moveLeftWide.reset();
        if (moveRightWide == null) moveRightWide = new i(); else moveRightWide.reset();

        if (moveLeftMid == null) moveLeftMid = new i(); else moveLeftMid.reset();
        if (moveRightMid == null) moveRightMid = new i(); else moveRightMid.reset();

        if (moveLeftNarrow == null) moveLeftNarrow = new i(); else moveLeftNarrow.reset();
        if (moveRightNarrow == null) moveRightNarrow = new i(); else moveRightNarrow.reset();

        if (moveCenter == null) moveCenter = new i(); else moveCenter.reset();

        if (delayAction == null) delayAction = new b.a.a.h.a.a.b_2(); else delayAction.reset();

        if (horizontal)
            moveLeftWide.a(startX - width * 0.5f, startY);
        else
            moveLeftWide.a(startX, startY - width * 0.5f);

        moveLeftWide.b(0.1f);

        this.a(moveLeftWide);

        if (horizontal)
            moveRightWide.a(startX + width * 0.5f, startY);
        else
            moveRightWide.a(startX, startY + width * 0.5f);

        moveRightWide.b(0.1f);

        this.a(moveRightWide);

        if (horizontal)
            moveLeftMid.a(startX - width * 0.33f, startY);
        else
            moveLeftMid.a(startX, startY - width * 0.33f);

        moveLeftMid.b(0.07f);

        this.a(moveLeftMid);

        if (horizontal)
            moveRightMid.a(startX + width * 0.33f, startY);
        else
            moveRightMid.a(startX, startY + width * 0.33f);

        moveRightMid.b(0.07f);

        this.a(moveRightMid);

        if (horizontal)
            moveLeftNarrow.a(startX - width * 0.25f, startY);
        else
            moveLeftNarrow.a(startX, startY - width * 0.25f);

        moveLeftNarrow.b(0.04f);

        this.a(moveLeftNarrow);

        if (horizontal)
            moveRightNarrow.a(startX + width * 0.25f, startY);
        else
            moveRightNarrow.a(startX, startY + width * 0.25f);

        moveRightNarrow.b(0.04f);

        this.a(moveRightNarrow);

        moveCenter.a(startX, startY);
        moveCenter.b(0.02f);

        this.a(moveCenter);

        if (callbackAction != null)
        {
            if (this.callbackAction == null) this.callbackAction = new o();
            else this.callbackAction.reset();

            this.callbackAction.a(callbackAction);

            this.a(this.callbackAction);
        }
    }
}

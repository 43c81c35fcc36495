// Stand-in for libGDX scene2d ScissorStack (headless engine stand-in).
package b.a.a.h.a.c;

import com.badlogic.gdx.math.y;

import java.util.ArrayList;

public class n {
    private static final ArrayList<y> scissors = new ArrayList<>();

    private n() {
    }

    public static boolean a(y scissor) {
        scissors.add(scissor);
        return true;
    }

    public static y a() {
        if (scissors.isEmpty()) {
            return null;
        }
        return scissors.remove(scissors.size() - 1);
    }
}

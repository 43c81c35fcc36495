package word.game.level.tutorial;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;

class TargetUsedListener extends e_2 {
    final HintTutorial tutorial;

    TargetUsedListener(HintTutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void changed(e_2.a_2 event, b_2 actor) {
        tutorial.onTargetUsed();
    }
}

package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;

class RevealSlotListener extends e_2 {

    final LevelScreen screen;

    RevealSlotListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(e_2.a_2 event, b_2 actor) {
        screen.overlay.onFinish.onEvent();
        screen.overlay.dismiss(screen.tutorialTarget, true);
    }
}

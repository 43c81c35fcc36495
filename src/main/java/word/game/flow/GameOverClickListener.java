package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;

class GameOverClickListener extends e_2 {
    final LevelScreen screen;

    GameOverClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(e_2.a_2 event, b_2 actor) {
        screen.overlay.onFinish.onEvent();
        screen.overlay.dismiss(screen.tutorialFinish, true);
    }
}

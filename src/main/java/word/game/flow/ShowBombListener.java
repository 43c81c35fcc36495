package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.j;
import b.a.a.h.a.c.e_2;

class ShowBombListener extends e_2 {
    final LevelScreen screen;

    ShowBombListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(e_2.a_2 event, b_2 actor) {
        screen.view.getRoot().a(j.disabled);
        screen.runLater(new BombLaunchTask(this));
    }
}

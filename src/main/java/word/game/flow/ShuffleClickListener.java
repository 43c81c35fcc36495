package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;
import word.game.theme.Config;

class ShuffleClickListener extends e_2 {
    final LevelScreen screen;

    ShuffleClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(e_2.a_2 event, b_2 actor) {
        screen.resetWord();
        screen.levelBoard.arrangeTiles();
        if (!Config.soundOff) {
            screen.game.assets.a("sfx/shuffle.mp3", b.a.a.b.b_2.class).a(0.1f);
        }
    }
}

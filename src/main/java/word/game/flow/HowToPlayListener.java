package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;

class HowToPlayListener extends e_2 {
    final MapScreen game;

    HowToPlayListener(MapScreen game) {
        this.game = game;
    }

    @Override
    public void a(e_2.a_2 event, b_2 actor) {
        game.showHowToPlay();
    }
}

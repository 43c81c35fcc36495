package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.j;
import b.a.a.h.a.c.e_2;
import word.game.data.SaveData;

class ClickHandler extends e_2 {
    final MapScreen game;

    ClickHandler(MapScreen game) {
        this.game = game;
    }

    @Override
    public void a(e_2.a_2 event, b_2 actor) {
        game.view.getRoot().a(j.disabled);
        game.mapGroup.reset();
        game.mapGroup.setAlpha(1.0f);
        if (game.overlay != null) {
            SaveData.consumeLife(1);
            game.overlay.dismiss((Runnable) null, true);
        }
        game.runLater(new AdRewardTask(this));
    }
}

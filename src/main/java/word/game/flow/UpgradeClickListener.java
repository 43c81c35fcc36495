package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.j;
import b.a.a.h.a.c.e_2;
import word.game.screen.menu.MenuScreen;

class UpgradeClickListener extends e_2 {
    final GameScreen owner;

    UpgradeClickListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void a(e_2.a_2 event, b_2 actor) {
        owner.view.getRoot().a(j.disabled);
        if (owner.progressBar == null) {
            owner.progressBar = new MenuScreen(owner.view.getWidth(), owner.view.getHeight(), owner, owner.closeAction);
        }
        owner.view.addActor(owner.progressBar);
        owner.progressBar.show();
    }
}

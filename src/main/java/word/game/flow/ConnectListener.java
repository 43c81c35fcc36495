package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.j;
import b.a.a.h.a.c.e_2;
import word.game.reward.ShopScreen;
import word.game.platform.Localization;
import word.game.platform.Network;

class ConnectListener extends e_2 {
    final GameScreen owner;

    ConnectListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void a(e_2.a_2 event, b_2 actor) {
        if (Network.platform.isConnected()) {
            owner.view.getRoot().a(j.disabled);
            owner.board = new ShopScreen(owner.view.getWidth(), owner.view.getHeight(), owner, owner.hud, owner.showSpinAction, owner.okAction);
            owner.board.setActive(true);
            owner.view.addActor(owner.board);
            return;
        }
        owner.showToast(Localization.get("no_connection"));
    }
}

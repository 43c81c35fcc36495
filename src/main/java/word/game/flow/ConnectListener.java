package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.reward.ShopScreen;
import word.game.platform.Localization;
import word.game.platform.Network;

class ConnectListener extends ChangeListener {
    final GameScreen owner;

    ConnectListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (Network.platform.isConnected()) {
            owner.view.getRoot().setTouchable(Touchable.disabled);
            owner.board = new ShopScreen(owner.view.getWidth(), owner.view.getHeight(), owner, owner.hud, owner.showSpinAction, owner.okAction);
            owner.board.setActive(true);
            owner.view.addActor(owner.board);
            return;
        }
        owner.showToast(Localization.get("no_connection"));
    }
}

/*
 * Opens the shop only when the platform reports a network connection. It disables touches on the
 * view, builds a ShopScreen sized to the view with the owner's top bar and actions, activates it
 * and adds it on top. Without a connection it shows a "no_connection" toast and changes nothing
 * else.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.reward.ShopScreen;
import word.game.platform.Localization;
import word.game.platform.Network;

class ShopButtonListener extends ChangeListener {
    final GameScreen owner;

    ShopButtonListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (Network.platform.isConnected()) {
            owner.view.getRoot().setTouchable(Touchable.disabled);
            // A new shop screen is built on every open and kept in owner.shopScreen, where
            // ShopClosedTask later finds and removes it.
            owner.shopScreen = new ShopScreen(owner.view.getWidth(), owner.view.getHeight(), owner, owner.topBar, owner.registerPurchaseListenerAction, owner.okAction);
            owner.shopScreen.setActive(true);
            owner.view.addActor(owner.shopScreen);
            return;
        }
        owner.showToast(Localization.getText("no_connection"));
    }
}

/*
 * Forwards a shop button's change event to the store's item listener. The actor's name is the only
 * data passed, so that name must identify the item.
 */
package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class ItemClickListener extends ChangeListener {
    final ShopScreen screen;

    ItemClickListener(ShopScreen instance) {
        screen = instance;
    }

    public void changed(ChangeListener.ChangeEvent ev, Actor act) {
        screen.gameScreen.game.shop.listener.onItemClicked(act.getName());
    }

}

package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class DelegatingAction extends ChangeListener {
    final ShopScreen screen;

    DelegatingAction(ShopScreen instance) {
        screen = instance;
    }

    public void changed(ChangeListener.ChangeEvent ev, Actor act) {
        screen.game.game.shop.listener.onItemClicked(act.getName());
    }

}

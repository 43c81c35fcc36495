package word.game.reward;

class DelegatingAction extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final ShopScreen screen;

    DelegatingAction(ShopScreen instance) {
        screen = instance;
    }

    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent ev, com.badlogic.gdx.scenes.scene2d.Actor act) {
        screen.game.game.shop.listener.onItemClicked(act.getName());
    }

}
